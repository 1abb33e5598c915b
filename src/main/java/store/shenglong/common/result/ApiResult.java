package store.shenglong.common.result;

import lombok.Getter;

import store.shenglong.common.code.BaseCode;
import store.shenglong.common.constant.BaseConstant;

/**
 * The answer of every endpoint. msg is taken from BaseConstant.MESSAGE where /config/refresh
 * loaded one for the code, else from the BaseCode itself.
 */
@Getter
public class ApiResult {

	private final String code;
	private final String msg;
	private final Object data;

	private ApiResult(BaseCode baseCode, Object data) {
		this.code = baseCode.getCode();
		this.msg = BaseConstant.MESSAGE.getOrDefault(baseCode.getCode(), baseCode.getMsg());
		this.data = data;
	}

	public static ApiResult success() {
		return success(null);
	}

	public static ApiResult success(Object data) {
		return new ApiResult(BaseCode.SUCCESS, data);
	}

	public static ApiResult failure(BaseCode baseCode) {
		return new ApiResult(baseCode, null);
	}
}
