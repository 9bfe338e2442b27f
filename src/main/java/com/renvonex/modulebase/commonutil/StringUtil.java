package com.renvonex.modulebase.commonutil;

/**
 * Declares no fields or methods.
 */
public class StringUtil {
}
