/*
 * Exercises the sample controller through MockMvc under default properties. Login answers both GET
 * and POST and writes a success log naming the method signature and arguments. A wrong password
 * returns JSON with USER_ERROR and its message and logs that message. Info fails with
 * NOT_LOGIN_ERROR until the same session has logged in, then returns the stored user.
 */
package com.example;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import xyz.syvitor.result.MyException;

/**
 * No properties are set here, which is what lets GET reach login.
 */
@SpringBootTest
@AutoConfigureMockMvc
@ExtendWith(OutputCaptureExtension.class)
class UserControllerTests {

    @Autowired
    MockMvc mvc;

    @Test
    void loginAnswersGetAndPostOutsideFormal(CapturedOutput output) throws Exception {
        mvc.perform(get("/user/login").param("name", "admin").param("password", "123456"))
                .andExpect(jsonPath("$.name").value("admin"));
        mvc.perform(post("/user/login").param("name", "admin").param("password", "123456"))
                .andExpect(jsonPath("$.name").value("admin"));
        // The expected text stops after "123456, " because the third argument is the HttpSession,
        // whose string form differs between runs.
        assertThat(output).contains("方法执行成功User com.example.Controller.UserController.login(String,String,HttpSession) 参数[admin, 123456, ");
    }

    @Test
    void wrongPasswordGivesUserError(CapturedOutput output) throws Exception {
        mvc.perform(post("/user/login").param("name", "admin").param("password", "bad"))
                .andExpect(jsonPath("$.code").value(MyException.USER_ERROR))
                .andExpect(jsonPath("$.message").value("用户名或密码错误"));
        // The logged text is the exception message, the same one returned in the JSON.
        assertThat(output).contains("抛出日常: 用户名或密码错误");
    }

    @Test
    void infoRequiresLoginInSession() throws Exception {
        // No session carries a login user here, so the aspect throws before info runs.
        mvc.perform(post("/user/info"))
                .andExpect(jsonPath("$.code").value(MyException.NOT_LOGIN_ERROR));
        // One MockHttpSession reused across requests carries the attribute set at login over to
        // info; without it each request would get a fresh session.
        MockHttpSession session = new MockHttpSession();
        // No expectation is attached here; the following info call proves the login took effect.
        mvc.perform(post("/user/login").session(session).param("name", "admin").param("password", "123456"));
        mvc.perform(post("/user/info").session(session))
                .andExpect(jsonPath("$.name").value("admin"));
    }
}
