/*
 * Holds no members; its private constructor throws, so no instance can be made.
 */
package com.renvonex.modulebase.commonutil;

/**
 * 对象相关工具类
 */
public final class ObjectUtil {
    private ObjectUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }
}
