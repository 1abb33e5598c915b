/*
 * Null-safe blank checks: null, empty and whitespace-only strings all count as blank.
 */
package store.shenglong.common.util;

public class StringUtil {

	public static boolean isBlank(String str) {
		return str == null || str.trim().isEmpty();
	}

	public static boolean isNotBlank(String str) {
		return !isBlank(str);
	}
}
