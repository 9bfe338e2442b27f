/*
 * Kotlin singleton object with no members declared.
 */
package com.bravotra.baselib.config

object AppConfig {

}
