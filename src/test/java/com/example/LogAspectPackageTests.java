/*
 * Sets noRepeat.logAspectPackage to a pointcut matching only com.example.Other, so the sample
 * controller falls outside the logging aspect. A successful and a failing login still produce
 * their usual JSON results, proving the mapping and error handling keep working. The captured
 * output must contain neither the success text nor the exception text that the logging aspect
 * writes.
 */
package com.example;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.test.web.servlet.MockMvc;

import xyz.syvitor.result.MyException;

/**
 * The value is an AspectJ execution expression, so the logging scope is the whole pointcut, not
 * just a package name.
 */
@SpringBootTest(properties = "noRepeat.logAspectPackage=execution(* com.example.Other..*(..))")
@AutoConfigureMockMvc
@ExtendWith(OutputCaptureExtension.class)
class LogAspectPackageTests {

    @Autowired
    MockMvc mvc;

    @Test
    void unmatchedControllerLogsNothing(CapturedOutput output) throws Exception {
        mvc.perform(post("/user/login").param("name", "admin").param("password", "123456"))
                .andExpect(jsonPath("$.name").value("admin"));
        // The failing login is included so the exception-logging path is checked too, not only the
        // success path.
        mvc.perform(post("/user/login").param("name", "admin").param("password", "bad"))
                .andExpect(jsonPath("$.code").value(MyException.USER_ERROR));
        // These are exactly the strings UserControllerTests expects under default settings.
        assertThat(output).doesNotContain("方法执行成功").doesNotContain("抛出日常");
    }
}
