/*
 * Contract for storing API call logs and paging through them by date range.
 */
package store.shenglong.common.service;

import org.springframework.data.domain.Page;

import store.shenglong.common.dto.DateDTO;
import store.shenglong.common.entity.ApiLog;

public interface ApiLogService {

	ApiLog save(ApiLog apiLog);

	Page<ApiLog> findApiLogs(DateDTO dto);
}
