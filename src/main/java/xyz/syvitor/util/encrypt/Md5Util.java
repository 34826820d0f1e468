/*
 * Produces MD5 hex digests, either of a plain string or of a password wrapped with two characters
 * taken from a supplied salt.
 */
package xyz.syvitor.util.encrypt;

import org.apache.commons.codec.digest.DigestUtils;

public class Md5Util {

    private static final String salt = "SALT_PLACEHOLDER";

    /**
     * md5加密
     *
     * @param str 待加密的字符串
     * @return md5 十六进制字符串
     */
    public static String Md5(String str) {
        // Returns the 32-character lowercase hex MD5 of the input.
        return DigestUtils.md5Hex(str);
    }

    /**
     * 加盐密码
     *
     * @param inputPassword 输入的密码
     * @param salt          盐值
     * @return 加盐后的 md5 密码
     */
    public static String inputPassToDBPass(String inputPassword, String salt) {
        // The salt must have at least three characters, or charAt(2) throws. For salt "abcd" and
        // password "pw", the hashed string is "cpwa".
        return Md5(
                salt.charAt(2) + inputPassword + salt.charAt(0)
        );
    }
}
