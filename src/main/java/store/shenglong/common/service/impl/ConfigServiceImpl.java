/*
 * Implements configuration storage over ConfigRepository and rebuilds the static message map from
 * the table on refresh. Every public method runs in a transaction that rolls back on any
 * exception, checked ones included.
 */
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

@Service
@Transactional(rollbackFor = Exception.class)
public class ConfigServiceImpl implements ConfigService {

	private final ConfigRepository configRepository;

	public ConfigServiceImpl(ConfigRepository configRepository) {
		this.configRepository = configRepository;
	}

	@Override
	public Config save(Config config) {
		// Stamped on every save so partial updates still record when they happened; saveAndFlush
		// sends the SQL immediately.
		config.setUpdateTime(new Date());
		return configRepository.saveAndFlush(config);
	}

	@Override
	public void delete(Config config) {
		configRepository.delete(config);
	}

	@Override
	public Config findByCode(String code) {
		return configRepository.findByCode(code);
	}

	@Override
	public Page<Config> findByNameLike(ConfigDTO dto) {
		return configRepository.findByCodeLikeOrNameLike(dto.getLikeName(), dto.getLikeName(), dto.toPageRequest());
	}

	@Override
	public ApiResult refresh() {
		List<Config> configs = configRepository.findAll();
		// Entries are added or overwritten by code but never removed, so a message whose row was
		// deleted stays in the map; the map writes are not undone by a rollback.
		for (Config config : configs) {
			BaseConstant.MESSAGE.put(config.getCode(), config.getMsg());
		}
		return ApiResult.success();
	}
}
