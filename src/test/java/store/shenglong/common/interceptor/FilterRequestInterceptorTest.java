/*
 * Drives the interceptor through real endpoints. It covers refusals for a missing, wrongly signed
 * or expired token, a role that is too low and a missing path permission, each checked by the code
 * in the JSON body. It also checks that unannotated endpoints need no token and that passing calls
 * are logged.
 */
package store.shenglong.common.interceptor;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

import signin.SignInStub;
import store.shenglong.common.ApiTest;

class FilterRequestInterceptorTest extends ApiTest {

	@Test
	void missingOrWronglySignedTokenIsRefused() throws Exception {
		// A request without a token header gets 0004, and so does a token signed with a different
		// key.
		mockMvc.perform(get("/config").param("code", "0003"))
				.andExpect(jsonPath("$.code").value("0004"));
		String otherKey = "b3RoZXIta2V5LW90aGVyLWtleS1vdGhlci1rZXktMDE=";
		String forged = SignInStub.issue(otherKey, "admin", "ADMIN", List.of(),
				new Date(System.currentTimeMillis() + 60_000));
		mockMvc.perform(get("/config").header("token", forged).param("code", "0003"))
				.andExpect(jsonPath("$.code").value("0004"));
	}

	@Test
	void expiredTokenIsRefused() throws Exception {
		// With -1000 the token expired a second before it was issued, which gives 0005 rather than
		// the signature failure.
		mockMvc.perform(get("/config").header("token", token("admin", "ADMIN", -1000)).param("code", "0003"))
				.andExpect(jsonPath("$.code").value("0005"));
	}

	@Test
	void roleBelowTheAnnotatedOneIsRefused() throws Exception {
		// USER ranks below the role that /config is annotated with, which gives 0006.
		mockMvc.perform(get("/config").header("token", token("user", "USER", 60_000)).param("code", "0003"))
				.andExpect(jsonPath("$.code").value("0006"));
	}

	@Test
	void adminWithoutThePathPermissionIsRefused() throws Exception {
		String token = token("admin", "ADMIN", 60_000, "GET/logs/list");
		// The ADMIN role passes, but POST/config/refresh is missing from the permissions, so the
		// path check refuses with the same 0006.
		mockMvc.perform(post("/config/refresh").header("token", token))
				.andExpect(jsonPath("$.code").value("0006"));
	}

	@Test
	void unannotatedRequestsNeedNoToken() throws Exception {
		// The Swagger docs endpoint has no @FilterRequest, so preHandle lets it through without a
		// token.
		mockMvc.perform(get("/v2/api-docs")).andExpect(status().isOk());
	}

	@Test
	void passingCallsAreLoggedButNotTheLogListItself() throws Exception {
		String token = token("log-checker", "ADMIN", 60_000, "GET/logs/list");
		mockMvc.perform(get("/config").header("token", token).param("code", "0003"))
				.andExpect(jsonPath("$.code").value("0000"));
		// The count stays at 1 across both rounds: only the /config call was logged, and neither
		// list request added an entry.
		for (int i = 0; i < 2; i++) {
			mockMvc.perform(get("/logs/list").header("token", token).param("name", "log-checker"))
					.andExpect(jsonPath("$.data.totalElements").value(1))
					.andExpect(jsonPath("$.data.content[0].uri").value("/config"));
		}
	}
}
