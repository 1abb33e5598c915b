/*
 * Exercises the config endpoints against the seeded rows: lookup by code, update, refusal of blank
 * codes, paged listing, and how /config/refresh feeds stored messages into failure answers. Every
 * request carries an admin token so that the interceptor lets it through.
 */
package store.shenglong.common.controller;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;

import store.shenglong.common.ApiTest;

class ConfigControllerTest extends ApiTest {

	@Test
	void findByCodeAnswersTheSeededConfig() throws Exception {
		// Code 0003 is a seeded row named PARAM_ERROR; success means code 0000 with that row as
		// data.
		mockMvc.perform(get("/config").header("token", adminToken()).param("code", "0003"))
				.andExpect(jsonPath("$.code").value("0000"))
				.andExpect(jsonPath("$.data.name").value("PARAM_ERROR"));
		// An unknown code is answered with failure code 0011 rather than an empty success.
		mockMvc.perform(get("/config").header("token", adminToken()).param("code", "9999"))
				.andExpect(jsonPath("$.code").value("0011"));
	}

	@Test
	void updateChangesTheStoredConfig() throws Exception {
		// The body omits name, and the read that follows still finds ASSOCIATED_DATA, so the
		// update leaves name as it was.
		mockMvc.perform(put("/config").header("token", adminToken()).contentType(MediaType.APPLICATION_JSON)
				.content("{\"code\":\"0009\",\"msg\":\"in use\",\"remark\":\"changed\"}"))
				.andExpect(jsonPath("$.code").value("0000"));
		mockMvc.perform(get("/config").header("token", adminToken()).param("code", "0009"))
				.andExpect(jsonPath("$.data.name").value("ASSOCIATED_DATA"))
				.andExpect(jsonPath("$.data.msg").value("in use"))
				.andExpect(jsonPath("$.data.remark").value("changed"))
				.andExpect(jsonPath("$.data.updateTime").isNotEmpty());
	}

	@Test
	void blankCodeIsRefused() throws Exception {
		// A whitespace-only code counts as blank and gets 400, as does a body with no code at all.
		mockMvc.perform(get("/config").header("token", adminToken()).param("code", " "))
				.andExpect(status().isBadRequest());
		mockMvc.perform(put("/config").header("token", adminToken())
				.contentType(MediaType.APPLICATION_JSON).content("{\"msg\":\"x\"}"))
				.andExpect(status().isBadRequest());
	}

	@Test
	void listMatchesCodeOrNameAndNumbersPagesFromOne() throws Exception {
		// The pattern "ERROR" matches three seeded rows.
		mockMvc.perform(get("/config/list").header("token", adminToken()).param("name", "ERROR"))
				.andExpect(jsonPath("$.data.totalElements").value(3));
		// "001" matches two rows. Page 2 of size 1 is the second of them, code 0011, and the
		// answer reports the page number 1-based, just as it was sent.
		mockMvc.perform(get("/config/list").header("token", adminToken())
				.param("name", "001").param("page", "2").param("size", "1"))
				.andExpect(jsonPath("$.data.totalElements").value(2))
				.andExpect(jsonPath("$.data.page").value(2))
				.andExpect(jsonPath("$.data.content[0].code").value("0011"));
	}

	@Test
	void refreshedMessageShowsInFailureAnswers() throws Exception {
		// Changing the stored msg of 0011 does not by itself change answers: the next failure
		// still carries the earlier message.
		mockMvc.perform(put("/config").header("token", adminToken()).contentType(MediaType.APPLICATION_JSON)
				.content("{\"code\":\"0011\",\"msg\":\"no such config\"}"));
		mockMvc.perform(get("/config").header("token", adminToken()).param("code", "9999"))
				.andExpect(jsonPath("$.msg").value("配置不存在"));
		// After the refresh, MESSAGE holds the new msg, and ApiResult prefers it over the
		// BaseCode's own message.
		mockMvc.perform(post("/config/refresh").header("token", adminToken()))
				.andExpect(jsonPath("$.code").value("0000"));
		mockMvc.perform(get("/config").header("token", adminToken()).param("code", "9999"))
				.andExpect(jsonPath("$.code").value("0011"))
				.andExpect(jsonPath("$.msg").value("no such config"));
	}
}
