/*
 * Hooks the JWT interceptor into Spring MVC so that its preHandle runs before every mapped
 * handler.
 */
package store.shenglong.common.config;

import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

import store.shenglong.common.interceptor.FilterRequestInterceptor;

@Configuration
public class WebMvcConfig implements WebMvcConfigurer {

	private final FilterRequestInterceptor filterRequestInterceptor;

	public WebMvcConfig(FilterRequestInterceptor filterRequestInterceptor) {
		this.filterRequestInterceptor = filterRequestInterceptor;
	}

	@Override
	public void addInterceptors(InterceptorRegistry registry) {
		// No path patterns are given, so the interceptor sees every request and decides for
		// itself, by annotation, which ones to check.
		registry.addInterceptor(filterRequestInterceptor);
	}
}
