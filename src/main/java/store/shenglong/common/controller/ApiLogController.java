/*
 * Serves an admin-only paged listing of API call logs: query parameters bind into a DateDTO, the
 * service filters by requester pattern and time range, and the page comes back wrapped in
 * ApiResult.
 */
package store.shenglong.common.controller;

import io.swagger.annotations.Api;

import org.springframework.data.domain.Page;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import store.shenglong.common.annotation.FilterRequest;
import store.shenglong.common.dto.DateDTO;
import store.shenglong.common.entity.ApiLog;
import store.shenglong.common.result.ApiResult;
import store.shenglong.common.service.ApiLogService;

@RestController
@RequestMapping("/logs")
@Api(tags = "调用日志API接口")
public class ApiLogController {

	private final ApiLogService apiLogService;

	public ApiLogController(ApiLogService apiLogService) {
		this.apiLogService = apiLogService;
	}

	/**
	 * Calls to this URI are not stored by ApiLogServiceImpl.save, so reading the log adds nothing
	 * to it.
	 */
	@GetMapping("/list")
	@FilterRequest(name = "ADMIN", permission = "查看日志记录列表", path = "GET/logs/list")
	public ApiResult list(DateDTO dto) {
		Page<ApiLog> apiLogs = apiLogService.findApiLogs(dto);
		return ApiResult.success(apiLogs);
	}

}
