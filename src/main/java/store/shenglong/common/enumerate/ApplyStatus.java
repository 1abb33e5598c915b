/*
 * Application states, each carrying a Chinese display name.
 */
package store.shenglong.common.enumerate;

/**
 * 申请状态
 */
public enum ApplyStatus {
	/*
	 * 状态
	 */
	APPLY("申请中"), APPROVE("通过"), REJECT("拒绝");

	private String name;

	ApplyStatus(String name) {
		this.name = name;
	}

}
