package store.shenglong.common.constant;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BaseConstant {

	/**
	 * Code -> message, filled by /config/refresh from the config table.
	 */
	public static final Map<String, String> MESSAGE = new ConcurrentHashMap<>();
}
