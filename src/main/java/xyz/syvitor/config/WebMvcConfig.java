/*
 * Makes Spring MVC use AutoMappingHandlerMapping in place of the default request-mapping handler
 * mapping, so @AutoMapping methods get paths built from the controller path and method name.
 */
package xyz.syvitor.config;

import org.springframework.boot.autoconfigure.web.servlet.WebMvcRegistrations;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

import xyz.syvitor.override.AutoMappingHandlerMapping;

/**
 * SpringMVC配置类
 */

@Configuration
public class WebMvcConfig implements WebMvcRegistrations {

    /**
     * 替换RequestMappingHandlerMapping为AutoMappingHandlerMapping
     */
    @Override
    public RequestMappingHandlerMapping getRequestMappingHandlerMapping() {
        // Spring Boot calls this when it builds the MVC handler mapping.
        return new AutoMappingHandlerMapping();
    }

}
