/*
 * Gives subclasses a mail sender and a Redis string template through Spring field injection.
 */
package store.shenglong.common.controller;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.mail.javamail.JavaMailSender;

public class BaseController {
	@Autowired
	protected JavaMailSender mailSender;
	@Autowired
	protected StringRedisTemplate redisTemplate;
}
