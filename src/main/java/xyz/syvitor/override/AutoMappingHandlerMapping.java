/*
 * Changes how Spring MVC registers handler methods that carry @AutoMapping. The annotation is
 * meta-annotated with @RequestMapping, so the parent class still detects these methods. For each
 * one, this class discards the parent's path and builds paths from the controller's
 * @RequestMapping values plus the Java method name. It allows either the annotation's HTTP methods
 * or both POST and GET, depending on an environment property.
 */
package xyz.syvitor.override;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.mvc.method.RequestMappingInfo;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;
import org.springframework.web.util.pattern.PathPatternParser;

import xyz.syvitor.annotation.AutoMapping;

/**
 * 自动映射处理器映射类，继承自 Spring MVC 的 RequestMappingHandlerMapping，
 * 用于处理使用 @AutoMapping 注解标记的方法，并根据类路径和方法名自动生成请求映射路径。
 */
public class AutoMappingHandlerMapping extends RequestMappingHandlerMapping {

    /**
     * Injected from the noRepeat.enviroment property; only the exact value "Formal" enforces the
     * annotation's HTTP methods.
     */
    @Value("${noRepeat.enviroment}")
    private String environment;

    /**
     * 重写父类方法，用于获取方法和类对应的请求映射信息。
     * 如果方法上有 @AutoMapping 注解，则根据类路径和方法名自动生成请求映射路径。
     *
     * @param method      目标方法
     * @param handlerType 处理器类型（控制器类）
     * @return 方法和类对应的请求映射信息
     */
    @Override
    protected RequestMappingInfo getMappingForMethod(Method method, Class<?> handlerType) {
        // 调用父类方法获取默认的请求映射信息
        RequestMappingInfo defaultInfo = super.getMappingForMethod(method, handlerType);
        // A null result from the parent means the method is not a request handler, so it is not
        // registered.
        if (defaultInfo == null) {
            return null;
        }

        // 查找方法上的 @AutoMapping 注解
        AutoMapping autoMapping = AnnotationUtils.findAnnotation(method, AutoMapping.class);
        // Methods with a plain @RequestMapping keep the parent's mapping unchanged.
        if (autoMapping == null) {
            return defaultInfo;
        }

        // 类级基础路径（支持多路径）
        RequestMapping classMapping = AnnotationUtils.findAnnotation(handlerType, RequestMapping.class);
        // A controller with no @RequestMapping value gets a single empty base, so a method named
        // list maps to "/list".
        String[] classPaths = (classMapping != null && classMapping.value().length > 0) ?
                classMapping.value() : new String[]{""};
        
        // 获取方法名并确保以 / 开头
        String methodName = method.getName();
        // Each base path yields one full path. For example, "/user" becomes "/user/list" via
        // methodPath, and "/user/" becomes "/user/list" via the bare name, so no double slash
        // appears.
        String methodPath = methodName.startsWith("/") ? methodName : "/" + methodName;

        // 路径拼接逻辑
        String[] fullPaths = Arrays.stream(classPaths)
                .map(cp -> cp.endsWith("/") ? cp + methodName : cp + methodPath)
                .toArray(String[]::new);

        //构建RequestMappingInfo
        if ("Formal".equals(environment)){
            // A new mapping is built from paths and methods only, so conditions from the parent
            // mapping, such as params, headers and consumes, are not carried over.
            return RequestMappingInfo.paths(fullPaths).methods(autoMapping.method()).options(
                    new RequestMappingInfo.BuilderConfiguration(){{
                        setPatternParser(new PathPatternParser());
                    }
                    }).build();
        }else{
            // Outside "Formal", the annotation's method() is ignored and both POST and GET are
            // accepted.
            return RequestMappingInfo.paths(fullPaths).methods(RequestMethod.POST, RequestMethod.GET).options(
                    new RequestMappingInfo.BuilderConfiguration(){{
                        setPatternParser(new PathPatternParser());
                    }
                    }).build();
        }
    }

}
