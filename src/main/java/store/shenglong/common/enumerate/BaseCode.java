/*
 * Defines a fixed set of result codes, each pairing a four-digit string code with a Chinese
 * message that the getters return unchanged.
 */
package store.shenglong.common.enumerate;

public enum BaseCode {

    SUCCESS("0000", "操作成功"),
    SYSTEM_EXCEPTION("0002", "系统异常"),
    PARAM_ERROR("0003", "参数错误"),
    TOKEN_ERROR("0004", "令牌错误"),
    TOKEN_EXPIRE("0005", "令牌失效"),
    PERMISSION_DENY("0006", "权限不足"),
    ACCOUNT_LOCKED("0007", "账号被锁定"),
    ILLEGAL_REQUEST("0008", "非法操作"),
    ASSOCIATED_DATA("0009", "数据被占用"),
    TIME_RANGE_ERROR("0010", "时间范围错误"),
    CONFIG_NOT_EXIST("0011", "配置不存在");

    /**
     * Only the constructor assigns these fields, and no setter exists.
     */
    private String code;
    private String msg;

    BaseCode(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

}
