/*
 * Guards handler methods that carry @FilterRequest. preHandle reads the JWT from the "token"
 * header and validates it through JWTUtil. It then compares the token's role and permissions with
 * the annotation. On failure it writes a JSON refusal and stops the request; on success it records
 * an ApiLog and lets the request through. Handlers without the annotation pass untouched.
 */
package store.shenglong.common.interceptor;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.jsonwebtoken.Claims;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Component;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.HandlerInterceptor;

import store.shenglong.common.annotation.FilterRequest;
import store.shenglong.common.code.BaseCode;
import store.shenglong.common.entity.ApiLog;
import store.shenglong.common.result.ApiResult;
import store.shenglong.common.service.ApiLogService;
import store.shenglong.common.util.JWTUtil;

/**
 * Checks the JWT in the "token" header of every handler method annotated with @FilterRequest,
 * and logs each call that passes.
 */
@Component
public class FilterRequestInterceptor implements HandlerInterceptor {

	/**
	 * Roles from lowest to highest.
	 */
	private static final List<String> ROLES = List.of("USER", "ADMIN");

	private final ApiLogService apiLogService;
	private final ObjectMapper objectMapper;
	private final String jwtKey;

	public FilterRequestInterceptor(ApiLogService apiLogService, ObjectMapper objectMapper,
			@Value("${jwt.key}") String jwtKey) {
		this.apiLogService = apiLogService;
		this.objectMapper = objectMapper;
		this.jwtKey = jwtKey;
	}

	@Override
	public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler)
			throws Exception {
		// Only HandlerMethod handlers carry method annotations, so any other handler type is
		// treated as unannotated.
		FilterRequest filter = handler instanceof HandlerMethod
				? ((HandlerMethod) handler).getMethodAnnotation(FilterRequest.class) : null;
		if (filter == null) {
			return true;
		}

		ApiResult result = JWTUtil.validateJWT(request.getHeader("token"), jwtKey);
		// A non-success validation result goes back to the caller unchanged; in the tests a
		// missing or wrongly signed token gives 0004 and an expired one gives 0005.
		if (!BaseCode.SUCCESS.getCode().equals(result.getCode())) {
			return refuse(response, result);
		}

		Claims claims = (Claims) result.getData();
		// Roles compare by their position in ROLES: a USER token (index 0) on an ADMIN method
		// (index 1) is refused because 0 < 1. A token role that is not in the list gives -1, below
		// every listed role. An annotation name() that is not in the list also gives -1, so then
		// no role counts as too low.
		boolean roleTooLow = ROLES.indexOf(claims.get("role", String.class)) < ROLES.indexOf(filter.name());
		// path(), such as "GET/logs/list", must be among the token's permissions where it is set.
		Object permissions = claims.get("permissions");
		// An empty path() skips this check; otherwise a permissions claim that is absent or is not
		// a collection denies the request.
		boolean pathDenied = !filter.path().isEmpty()
				&& !(permissions instanceof Collection && ((Collection<?>) permissions).contains(filter.path()));
		if (roleTooLow || pathDenied) {
			return refuse(response, ApiResult.failure(BaseCode.PERMISSION_DENY));
		}

		// The log is written only after every check has passed, so refused calls leave no entry.
		ApiLog log = new ApiLog();
		log.setRequester(claims.get("username", String.class));
		log.setUri(request.getRequestURI());
		log.setCreateTime(new Date());
		apiLogService.save(log);
		return true;
	}

	/**
	 * Leaves the response status unset and returns false, so Spring MVC never invokes the handler.
	 */
	private boolean refuse(HttpServletResponse response, ApiResult result) throws Exception {
		response.setContentType(MediaType.APPLICATION_JSON_VALUE);
		response.setCharacterEncoding("UTF-8");
		objectMapper.writeValue(response.getWriter(), result);
		return false;
	}
}
