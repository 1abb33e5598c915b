/*
 * Contract for configuration persistence, lookup, paged search and reloading cached messages into
 * the shared message map.
 */
package store.shenglong.common.service;

import org.springframework.data.domain.Page;

import store.shenglong.common.dto.ConfigDTO;
import store.shenglong.common.entity.Config;
import store.shenglong.common.result.ApiResult;

public interface ConfigService {

	Config save(Config config);

	void delete(Config config);

	Config findByCode(String code);

	Page<Config> findByNameLike(ConfigDTO dto);

	ApiResult refresh();
}
