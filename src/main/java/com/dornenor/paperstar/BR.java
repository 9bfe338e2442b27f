/*
 * Declares an empty public class with no fields or methods.
 */
package com.dornenor.paperstar;

public class BR {
}
