/*
 * Defines an unchecked business exception that carries an integer error code and a message. The
 * exception handler reads these two values to build the error response.
 */
package xyz.syvitor.result;

/**
 * 自定义异常类
 */
public class MyException extends RuntimeException {

    /**
     * Error codes used as errorCode values; the exception handler uses CODE_ERROR for unexpected
     * exceptions.
     */
    public static final int USER_ERROR = 600;//用户错误
    public static final int NOT_LOGIN_ERROR = 700;//未登录异常
    public static final int ALIYUN_ERROR = 750;//阿里云异常
    public static final int CODE_ERROR = 800;//未知的异常

    //错误代码
    private int errorCode;
    //错误描述
    private String errorMess;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMess() {
        return errorMess;
    }

    public void setErrorMess(String errorMess) {
        this.errorMess = errorMess;
    }

    /**
     * Leaves errorCode at 0 and both messages null.
     */
    public MyException() {
    }

    /**
     * The message also goes to the superclass, so getMessage() matches errorMess. Later
     * setErrorMess calls do not change getMessage().
     */
    public MyException(int code, String errorMess) {
        super(errorMess);
        this.errorCode = code;
        this.errorMess = errorMess;
    }
}
