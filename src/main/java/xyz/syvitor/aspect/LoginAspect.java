/*
 * Before any method annotated with RequireLogin runs, checks the current request's session for a
 * login user and throws MyException with NOT_LOGIN_ERROR when none is stored.
 */
package xyz.syvitor.aspect;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

import xyz.syvitor.result.MyException;
import xyz.syvitor.util.GlobalVariable;

/**
 * 登录切面, 拒绝会话中没有登录用户的 @RequireLogin 方法调用
 */
@Aspect
@Component
public class LoginAspect {

    @Before("@annotation(xyz.syvitor.annotation.RequireLogin)")
    public void checkLogin() {
        // currentRequestAttributes throws IllegalStateException rather than returning null when no
        // request is bound to the thread, so this check works only for calls made while handling a
        // request.
        if (RequestContextHolder.currentRequestAttributes()
                .getAttribute(GlobalVariable.LOGIN_USER, RequestAttributes.SCOPE_SESSION) == null) {
            throw new MyException(MyException.NOT_LOGIN_ERROR, "未登录");
        }
    }
}
