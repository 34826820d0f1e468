/*
 * Turns exceptions thrown from controllers into Rst error responses written as the response body.
 * MyException is wrapped directly. Any other Exception is logged, passed to an overridable hook,
 * then converted into a MyException with CODE_ERROR and the original message. Spring prefers the
 * more specific MyException handler over the Exception one.
 */
package xyz.syvitor.handler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;

import xyz.syvitor.result.MyException;
import xyz.syvitor.result.Rst;

/**
 * 异常处理类
 */
@ControllerAdvice
public class ExceptionHandler_0 {

    private static final Logger logger = LoggerFactory.getLogger(ExceptionHandler_0.class);

    /**
     * 自定义异常处理方式
     *
     * @param myException 自定义异常
     * @return 自定义异常类型
     */
    @ExceptionHandler({MyException.class})
    @ResponseBody
    public Rst<?> handleBusinessException(MyException myException) {
        // The business exception's own code and message go into the response, and nothing is
        // logged.
        return Rst.error(myException);
    }

    /**
     * 未知异常的处理方式
     *
     * @param ex 其他异常
     * @return 自定义异常
     */
    @ExceptionHandler({Exception.class})
    @ResponseBody
    public Rst<?> handleException(Exception ex) {
        //日志记录
        logger.error("未知异常！原因是:", ex);
        //异常的额外处理
        unknownExceptionAdditionalHandle(ex);
        //返回异常
        return Rst.error(new MyException(MyException.CODE_ERROR, ex.getMessage()));
    }

    /**
     * 用户自行额外操作
     */
    protected void unknownExceptionAdditionalHandle(Exception ex) {

    }

}
