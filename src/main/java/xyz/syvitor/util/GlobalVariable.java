/*
 * Holds shared integer yes/no flags and the login-user attribute name.
 */
package xyz.syvitor.util;

/**
 * 这里放置一些常量
 */

public class GlobalVariable {
    public static final int YES=1;
    public static final int NO=0;
    //会话中登录用户的属性名
    public static final String LOGIN_USER="loginUser";
    
}
