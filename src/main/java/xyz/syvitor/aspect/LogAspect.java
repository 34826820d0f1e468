package xyz.syvitor.aspect;

import java.util.Arrays;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 日志切面
 */
@Aspect
@Component
public class LogAspect {
    
    @Pointcut("#{@environment.getProperty('noRepeat.logAspectPackage', 'execution(* com.example.Controller..*(..))')}")
    public void logPointcut(){}

    private static final Logger logger = LoggerFactory.getLogger(LogAspect.class);

    /**
     * 环绕通知, 在业务逻辑的前后执行
     *
     * @param joinPoint 切点对象
     * @return 目标方法的返回值
     * @throws Throwable 目标方法抛出的异常
     */
    @Around("logPointcut()")
    public Object logExecution(ProceedingJoinPoint joinPoint) throws Throwable {

        long start = System.currentTimeMillis();

        try {
            Object result = joinPoint.proceed();
            logger.info("方法执行成功{} 参数{} 耗时 {}",
                    joinPoint.getSignature(),
                    Arrays.toString(joinPoint.getArgs()),
                    System.currentTimeMillis() - start);
            return result;
        } catch (Throwable throwable) {
            logger.error("方法 {} 抛出日常: {}",
                    joinPoint.getSignature(),
                    throwable.getMessage(),
                    throwable);

            throw throwable;
        }
    }
}
