/*
 * Fixed result codes, each pairing a four-digit code string with a default message; Lombok
 * generates getCode and getMsg.
 */
package store.shenglong.common.code;

import lombok.Getter;

@Getter
public enum BaseCode {
	/*
	 * 正常结论泛型
	 */
	SUCCESS("0000", "操作成功"),

	/*
	 * 异常结论泛型
	 */
	SYSTEM_EXCEPTION("0002", "系统异常"),
	PARAM_ERROR("0003", "参数错误"),
	TOKEN_ERROR("0004", "令牌错误"),
	TOKEN_EXPIRE("0005", "令牌失效"),
	PERMISSION_DENY("0006", "权限不足"),
	ACCOUNT_LOCKED("0007", "账号被锁定"),
	ILLEGAL_REQUEST("0008", "非法操作"),
	ASSOCIATED_DATA("0009", "数据被占用"),
	TIME_RANGE_ERROR("0010", "时间范围错误"),
	CONFIG_NOT_EXIST("0011", "配置不存在")
	;

	/**
	 * Kept as a string so leading zeros, as in 0000, survive.
	 */
	private String code;
	private String msg;

	BaseCode(String code, String msg) {
		this.code = code;
		this.msg = msg;
	}
}
