/*
 * Pins the digests Md5Util produces: plain Md5 as lowercase hex, and inputPassToDBPass with the
 * same password and salt the sample controller uses for its fixed user.
 */
package xyz.syvitor.util.encrypt;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class Md5UtilTest {

    @Test
    void md5AndSaltedPassword() {
        assertEquals("e10adc3949ba59abbe56e057f20f883e", Md5Util.Md5("123456"));
        // salt.charAt(2) + "123456" + salt.charAt(0) = "21234561"
        assertEquals("e866e664eb72790508670766976ea62f", Md5Util.inputPassToDBPass("123456", "1a2b3c4d"));
    }
}
