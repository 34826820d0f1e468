package xyz.syvitor.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 自动映射注解，用于将标记了该注解的方法自动映射到对应的 HTTP 请求路径。
 * 其映射路径由类路径和方法名组合而成。
 * 在方法上使用此注解可以简化 Spring MVC 中的请求映射配置。
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@RequestMapping
public @interface AutoMapping {
    /**
     * 指定支持的 HTTP 请求方法。
     * 默认仅支持 POST 请求。
     */
    RequestMethod[] method() default {RequestMethod.POST};
}
