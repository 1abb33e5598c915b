package signin;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import store.shenglong.common.util.JWTUtil;

/**
 * Stand-in for the sign-in service of the larger program, which is not part of this service: it
 * issues the JWT that this service checks, signed with jwt.key from application.properties.
 *
 * Arguments: username role [permission ...], for example: admin ADMIN GET/logs/list
 */
public class SignInStub {

	private static final long VALID_MILLIS = 4 * 60 * 60 * 1000L;

	public static void main(String[] args) throws Exception {
		Properties properties = new Properties();
		try (InputStream in = SignInStub.class.getResourceAsStream("/application.properties")) {
			properties.load(in);
		}
		List<String> permissions = Arrays.asList(args).subList(2, args.length);
		Date exp = new Date(System.currentTimeMillis() + VALID_MILLIS);
		System.out.println(issue(properties.getProperty("jwt.key"), args[0], args[1], permissions, exp));
	}

	public static String issue(String key, String username, String role, List<String> permissions, Date exp) {
		Map<String, Object> claims = new HashMap<>();
		claims.put("username", username);
		claims.put("role", role);
		claims.put("permissions", permissions);
		return JWTUtil.createJWT(claims, "sign-in", key, exp);
	}
}
