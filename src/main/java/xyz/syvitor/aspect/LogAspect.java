/*
 * Wraps every method matched by a configurable AspectJ pointcut with timing and logging. The bean
 * method builds the advisor and routes each intercepted call into logExecution, which runs the
 * target, logs its signature, arguments and elapsed milliseconds on success, or logs the failure
 * with its stack trace and rethrows it unchanged.
 */
package xyz.syvitor.aspect;

import java.util.Arrays;

import org.aopalliance.intercept.MethodInterceptor;
import org.aspectj.lang.ProceedingJoinPoint;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.aop.Advisor;
import org.springframework.aop.ProxyMethodInvocation;
import org.springframework.aop.aspectj.AspectJExpressionPointcutAdvisor;
import org.springframework.aop.aspectj.MethodInvocationProceedingJoinPoint;
import org.springframework.context.annotation.Bean;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

/**
 * 日志切面
 */
@Component
public class LogAspect {

    /**
     * 切点: 配置 noRepeat.logAspectPackage 中的 AspectJ 表达式
     */
    @Bean
    public Advisor logAdvisor(Environment environment) {
        AspectJExpressionPointcutAdvisor advisor = new AspectJExpressionPointcutAdvisor();
        // The pointcut comes from the noRepeat.logAspectPackage property; if it is unset, the
        // fallback expression is used.
        advisor.setExpression(environment.getProperty("noRepeat.logAspectPackage", "execution(* com.example.Controller..*(..))"));
        // The cast to ProxyMethodInvocation is required because
        // MethodInvocationProceedingJoinPoint only accepts that type, so this adapter lets the
        // AspectJ-style logExecution run under a plain AOP Alliance interceptor.
        advisor.setAdvice((MethodInterceptor) invocation ->
                logExecution(new MethodInvocationProceedingJoinPoint((ProxyMethodInvocation) invocation)));
        return advisor;
    }

    private static final Logger logger = LoggerFactory.getLogger(LogAspect.class);

    /**
     * 环绕通知, 在业务逻辑的前后执行
     *
     * @param joinPoint 切点对象
     * @return 目标方法的返回值
     * @throws Throwable 目标方法抛出的异常
     */
    public Object logExecution(ProceedingJoinPoint joinPoint) throws Throwable {

        // Wall-clock milliseconds; the logged duration is the current time minus this start.
        long start = System.currentTimeMillis();

        try {
            Object result = joinPoint.proceed();
            logger.info("方法执行成功{} 参数{} 耗时 {}",
                    joinPoint.getSignature(),
                    Arrays.toString(joinPoint.getArgs()),
                    System.currentTimeMillis() - start);
            return result;
        } catch (Throwable throwable) {
            // The throwable is passed last with no placeholder, so SLF4J logs its full stack trace
            // in addition to the message.
            logger.error("方法 {} 抛出日常: {}",
                    joinPoint.getSignature(),
                    throwable.getMessage(),
                    throwable);

            throw throwable;
        }
    }
}
