/*
 * Tags a method with a role level and optional path and permission, kept at runtime so reflection
 * can read them.
 */
package store.shenglong.common.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 过滤器注解
 * 使用方式:在方法上直接注解为 @FilterRequest 即可生效
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface FilterRequest {

    /**
     * 最低角色权限,即要求只能是"USER"及以上角色
     */
    String name() default "USER";

    /**
     * 二次校验,是否要求有其他权限
     */
    String path() default "";

    /**
     * Paired here with path as HTTP method then URI.
     */
    String permission() default "";
}
