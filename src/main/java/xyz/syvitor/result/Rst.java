/*
 * Generic response wrapper carrying a status code, a message and a payload; error builds one from
 * a MyException.
 */
package xyz.syvitor.result;

import lombok.Data;

/**
 * 统一返回结果
 */

@Data
public class Rst<T> {
    /**
     * 状态码
     */
    private int code;

    /**
     * 信息
     */
    private String message;

    /**
     * 数据
     */
    private T data;

    /**
     * 由自定义异常生成错误结果
     *
     * @param myException 自定义异常
     * @return 错误结果
     */
    public static <T> Rst<T> error(MyException myException) {
        // Only code and message are copied, so data stays null in every error result.
        Rst<T> rst = new Rst<>();
        rst.setCode(myException.getErrorCode());
        rst.setMessage(myException.getErrorMess());
        return rst;
    }
}
