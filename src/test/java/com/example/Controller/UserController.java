package com.example.Controller;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.example.User;

import xyz.syvitor.annotation.AutoMapping;
import xyz.syvitor.result.MyException;
import xyz.syvitor.util.encrypt.Md5Util;

/**
 * 示例控制器
 */
@RestController
@RequestMapping("/user")
public class UserController {

    private static final String SALT = "1a2b3c4d";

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
    public User login(String name, String password) {
        if (!user.getName().equals(name) || !user.getPassword().equals(Md5Util.inputPassToDBPass(password, SALT))) {
            throw new MyException(MyException.USER_ERROR, "用户名或密码错误");
        }
        return user;
    }
}
