/*
 * Admin endpoints for viewing, listing and editing stored error-code configurations, plus
 * reloading their messages into the shared message map. Each handler goes through ConfigService;
 * single lookups answer CONFIG_NOT_EXIST when the code has no row, and results are turned into
 * ConfigVO before being wrapped in ApiResult.
 */
package store.shenglong.common.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import store.shenglong.common.annotation.FilterRequest;
import store.shenglong.common.code.BaseCode;
import store.shenglong.common.dto.ConfigDTO;
import store.shenglong.common.entity.Config;
import store.shenglong.common.result.ApiResult;
import store.shenglong.common.service.ConfigService;
import store.shenglong.common.util.StringUtil;
import store.shenglong.common.validate.ValidGroupA;
import store.shenglong.common.validate.ValidGroupB;
import store.shenglong.common.vo.ConfigVO;

@RestController
@RequestMapping("/config")
@Api(tags = "配置错误码API接口")
public class ConfigController extends BaseController {

	private final ConfigService configService;

	@Autowired
	public ConfigController(ConfigService configService) {
		this.configService = configService;
	}

	/**
	 * Validation group B applies to this body and group A to the lookup below, so the two can
	 * demand different fields.
	 */
	@PutMapping
	@ApiOperation(value = "修改错误码信息", notes = "根据code修改错误码信息")
	@FilterRequest(name = "ADMIN")
	public ApiResult update(@RequestBody @Validated(ValidGroupB.class) ConfigDTO dto) {
		Config config = configService.findByCode(dto.getCode());
		if (config == null) {
			return ApiResult.failure(BaseCode.CONFIG_NOT_EXIST);
		}

		// Only non-blank fields overwrite stored values, so a body carrying just code and msg
		// changes the message and keeps name and remark.
		if (StringUtil.isNotBlank(dto.getName())) {
			config.setName(dto.getName());
		}

		if (StringUtil.isNotBlank(dto.getMsg())) {
			config.setMsg(dto.getMsg());
		}

		if (StringUtil.isNotBlank(dto.getRemark())) {
			config.setRemark(dto.getRemark());
		}

		// save stamps updateTime on this same object and flushes the change at once.
		configService.save(config);

		return ApiResult.success(ConfigVO.generate(config));
	}

	@GetMapping
	@ApiOperation(value = "查看配置信息", notes = "根据code查看配置信息")
	@FilterRequest(name = "ADMIN")
	public ApiResult findByCode(@Validated(ValidGroupA.class) ConfigDTO dto) {
		Config config = configService.findByCode(dto.getCode());
		if (config == null) {
			return ApiResult.failure(BaseCode.CONFIG_NOT_EXIST);
		}

		return ApiResult.success(ConfigVO.generate(config));
	}

	@GetMapping("/list")
	@ApiOperation(value = "查询配置列表", notes = "根据code或名称模糊查询配置列表")
	@FilterRequest(name = "ADMIN")
	public ApiResult list(ConfigDTO dto) {
		// One pattern from the DTO is matched against both code and name.
		Page<Config> configs = configService.findByNameLike(dto);
		return ApiResult.success(ConfigVO.generatePageResult(configs));
	}

	@PostMapping("/refresh")
	@ApiOperation(value = "重置错误响应信息", notes = "重置错误响应信息")
	@FilterRequest(name = "ADMIN", permission = "重置错误响应信息", path = "POST/config/refresh")
	public ApiResult reload() {
		// Copies every stored code and message into the in-memory message map; update does not
		// touch that map itself.
		return configService.refresh();
	}

}
