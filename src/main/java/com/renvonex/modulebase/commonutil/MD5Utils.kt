/*
 * Stateless MD5 helper: each call gets its own digest, so calls share nothing.
 */
package com.renvonex.modulebase.commonutil

import java.security.MessageDigest

object MD5Utils {
    /**
     * MD5 of the UTF-8 bytes, as lower-case hex.
     */
    fun md5Hex(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        // Byte 0x0a becomes "0a", so every result is 32 characters.
        return digest.joinToString("") { "%02x".format(it) }
    }
}
