/*
 * Declares no binding variable ids; the class has no members.
 */
package com.bravotra.baselib;

public class BR {
}
