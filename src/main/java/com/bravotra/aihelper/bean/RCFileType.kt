/*
 * Pairs each file type with an integer code and a suffix; TXT is the only entry.
 */
package com.bravotra.aihelper.bean

enum class RCFileType(var type: Int, var suffix: String) {
    TXT(0, "txt")
}
