/*
 * Checks that the log list filters by requester pattern and creation time. It seeds ApiLog rows
 * directly, then queries /logs/list as an admin.
 */
package store.shenglong.common.controller;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.text.SimpleDateFormat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import store.shenglong.common.ApiTest;
import store.shenglong.common.entity.ApiLog;
import store.shenglong.common.service.ApiLogService;

class ApiLogControllerTest extends ApiTest {

	@Autowired
	private ApiLogService apiLogService;

	@Test
	void listFiltersByRequesterAndTimeRange() throws Exception {
		save("auditor-one", "2020-01-01 10:00:00");
		save("auditor-two", "2020-01-01 11:00:00");
		save("auditor-one", "2020-01-02 10:00:00");
		save("someone-else", "2020-01-01 10:00:00");

		// The %auditor% pattern matches both auditor rows from 2020-01-01. The 2020-01-02 row
		// falls outside the range and someone-else fails the pattern, which gives 2.
		mockMvc.perform(get("/logs/list").header("token", adminToken()).param("name", "auditor")
				.param("start", "2020-01-01 00:00:00").param("end", "2020-01-01 23:59:59"))
				.andExpect(jsonPath("$.data.totalElements").value(2));
		// Without dates, both auditor-one rows count, one from each day; the admin's own logged
		// calls carry the requester "admin", which does not match.
		mockMvc.perform(get("/logs/list").header("token", adminToken()).param("name", "auditor-one"))
				.andExpect(jsonPath("$.data.totalElements").value(2));
	}

	/**
	 * Saves through the service directly, so the interceptor plays no part and the requester and
	 * time are exactly as given.
	 */
	private void save(String requester, String time) throws Exception {
		ApiLog log = new ApiLog();
		log.setRequester(requester);
		log.setUri("/config");
		log.setCreateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time));
		apiLogService.save(log);
	}
}
