/*
 * Stores API call logs through the repository, except calls to the log listing itself, and runs
 * the paged log search.
 */
package store.shenglong.common.service.impl;

import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;

import store.shenglong.common.dto.DateDTO;
import store.shenglong.common.entity.ApiLog;
import store.shenglong.common.repository.ApiLogRepository;
import store.shenglong.common.service.ApiLogService;

@Service
public class ApiLogServiceImpl implements ApiLogService {

	private final ApiLogRepository apiLogRepository;

	public ApiLogServiceImpl(ApiLogRepository apiLogRepository) {
		this.apiLogRepository = apiLogRepository;
	}

	@Override
	public ApiLog save(ApiLog log) {
		// Case-insensitive, so /LOGS/LIST is skipped too; the log is returned either way, so
		// callers cannot tell whether it was stored.
		if (!"/logs/list".equalsIgnoreCase(log.getUri())) {
			apiLogRepository.save(log);
		}
		return log;
	}

	@Override
	public Page<ApiLog> findApiLogs(DateDTO dto) {
		return apiLogRepository.findApiLogs(dto.getLikeName(), dto.getStart(), dto.getEnd(), dto.toPageRequest());
	}
}
