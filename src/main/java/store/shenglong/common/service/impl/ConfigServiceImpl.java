package store.shenglong.common.service.impl;

import java.util.Date;
import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import store.shenglong.common.constant.BaseConstant;
import store.shenglong.common.dto.ConfigDTO;
import store.shenglong.common.entity.Config;
import store.shenglong.common.repository.ConfigRepository;
import store.shenglong.common.result.ApiResult;
import store.shenglong.common.service.ConfigService;

/**
 * Each method runs in a transaction that rolls back on any exception, checked ones included.
 */
@Service
@Transactional(rollbackFor = Exception.class)
public class ConfigServiceImpl implements ConfigService {

	private final ConfigRepository configRepository;

	public ConfigServiceImpl(ConfigRepository userRepository) {
		this.configRepository = userRepository;
	}

	@Override
	public Config save(Config user) {
		// updateTime is stamped on every save. saveAndFlush writes at once, so database errors
		// show up inside this call.
		user.setUpdateTime(new Date());
		return configRepository.saveAndFlush(user);
	}

	@Override
	public void delete(Config user) {
		configRepository.delete(user);
	}

	@Override
	public Config findByCode(String name) {
		return configRepository.findByCode(name);
	}

	@Override
	public Page<Config> findByNameLike(ConfigDTO dto) {
		return configRepository.findByCodeLikeOrNameLike(dto.getLikeName(), dto.getLikeName(), dto.toPageRequest());
	}

	@Override
	public ApiResult refresh() {
		List<Config> configs = configRepository.findAll();
		for (Config config : configs) {
			// put overwrites a code that is already present; nothing is removed.
			BaseConstant.MESSAGE.put(config.getCode(), config.getMsg());
		}
		return ApiResult.success();
	}
}
