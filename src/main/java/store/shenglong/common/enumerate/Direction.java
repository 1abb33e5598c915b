/*
 * Four directions, each with a Chinese display name.
 */
package store.shenglong.common.enumerate;

/**
 * 方向
 */
public enum Direction {
	/*
	 * 方向
	 */
	UP("上"), DOWN("下"), LEFT("左"), RIGHT("右");

	private String name;

	Direction(String name) {
		this.name = name;
	}
}
