/*
 * Declares an empty utility class with no fields or methods.
 */
package xyz.syvitor.util;

public class ReflectUtil {
}
