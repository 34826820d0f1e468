/*
 * Verifies login mapping when noRepeat.enviroment is Formal. A POST returns the user as JSON,
 * while a GET to the same path answers with an error whose code is CODE_ERROR. Together with
 * UserControllerTests, this shows the property narrows AutoMapping to POST.
 */
package com.example;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

import xyz.syvitor.result.MyException;

/**
 * The property name is spelled exactly as the library reads it; changing it would silently fall
 * back to default behaviour.
 */
@SpringBootTest(properties = "noRepeat.enviroment=Formal")
@AutoConfigureMockMvc
class FormalEnvironmentTests {

    @Autowired
    MockMvc mvc;

    @Test
    void loginKeepsToPostAndGetIsUnknownError() throws Exception {
        mvc.perform(post("/user/login").param("name", "admin").param("password", "123456"))
                .andExpect(jsonPath("$.name").value("admin"));
        // Under default properties this same GET returns the user instead.
        mvc.perform(get("/user/login").param("name", "admin").param("password", "123456"))
                .andExpect(jsonPath("$.code").value(MyException.CODE_ERROR));
    }
}
