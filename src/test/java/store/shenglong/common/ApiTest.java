/*
 * Base class for the integration tests. It boots the full context with MockMvc and issues tokens
 * with the same jwt.key the interceptor checks, so signatures pass or fail as they would for real
 * requests.
 */
package store.shenglong.common;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

import signin.SignInStub;

/**
 * The Spring context with MockMvc, and tokens from the sign-in stand-in.
 */
@SpringBootTest
@AutoConfigureMockMvc
public abstract class ApiTest {

	@Autowired
	protected MockMvc mockMvc;

	@Value("${jwt.key}")
	protected String jwtKey;

	/**
	 * A negative validMillis produces a token that has already expired, which is what the expiry
	 * test relies on.
	 */
	protected String token(String username, String role, long validMillis, String... permissions) {
		return SignInStub.issue(jwtKey, username, role, List.of(permissions),
				new Date(System.currentTimeMillis() + validMillis));
	}

	protected String adminToken() {
		return token("admin", "ADMIN", 60_000, "GET/logs/list", "POST/config/refresh");
	}
}
