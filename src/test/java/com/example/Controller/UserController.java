/*
 * Sample controller backed by one fixed in-memory user rather than storage. Login hashes the given
 * password with the shared salt and compares it with the hash computed at construction, then
 * stores the user in the session under LOGIN_USER. Info is guarded by the login aspect and reads
 * that same attribute back, so it only succeeds after a login in the same session.
 */
package com.example.Controller;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.example.User;

import jakarta.servlet.http.HttpSession;
import xyz.syvitor.annotation.AutoMapping;
import xyz.syvitor.annotation.RequireLogin;
import xyz.syvitor.result.MyException;
import xyz.syvitor.util.GlobalVariable;
import xyz.syvitor.util.encrypt.Md5Util;

/**
 * 示例控制器
 */
@RestController
@RequestMapping("/user")
public class UserController {

    /**
     * Must match the salt used at construction, or no password would ever compare equal.
     */
    private static final String SALT = "1a2b3c4d";

    /**
     * A single instance shared by every request and every session.
     */
    private final User user = new User();

    public UserController() {
        user.setId("1");
        user.setName("admin");
        user.setPassword(Md5Util.inputPassToDBPass("123456", SALT));
    }

    /**
     * 登录: 映射到 /user/login
     */
    @AutoMapping
    public User login(String name, String password, HttpSession session) {
        // The name is compared first via the stored name, so a missing name yields false instead
        // of failing; both mismatches give the same message.
        if (!user.getName().equals(name) || !user.getPassword().equals(Md5Util.inputPassToDBPass(password, SALT))) {
            throw new MyException(MyException.USER_ERROR, "用户名或密码错误");
        }
        // This attribute key is the one the login aspect checks, which is what unlocks info.
        session.setAttribute(GlobalVariable.LOGIN_USER, user);
        return user;
    }

    /**
     * 当前登录用户: 需要登录
     */
    @AutoMapping
    @RequireLogin
    public User info(HttpSession session) {
        // Non-null here, since the aspect has already rejected sessions without this attribute.
        return (User) session.getAttribute(GlobalVariable.LOGIN_USER);
    }
}
