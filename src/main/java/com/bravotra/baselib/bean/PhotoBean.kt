/*
 * Photo item whose equality, hash and string form all depend only on its Uri.
 */
package com.bravotra.baselib.bean

import android.content.ContentResolver
import android.net.Uri

class PhotoBean(uri: Uri,date: String,private val mediaId: Long = -1L, val resolver: ContentResolver?=null,
                val path: String ="", var selected: Boolean = false) : MediaBean(uri) {

    val id
        get() = mediaId
    /**
     * Two beans with the same Uri string are equal even if their id, path or selected flag differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other is PhotoBean) {
            return uri.toString() == other.uri.toString()
        }
        return false
    }

    override fun hashCode(): Int {
        return uri.hashCode()
    }

    override fun toString(): String {
        return uri.toString()
    }
}
