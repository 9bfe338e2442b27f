/*
 * Turns an image file path into a full-size Bitmap, or throws instead of returning null.
 */
package com.bravotra.aihelper.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory

object BitmapUtils {

    /**
     * Decodes the file at its own size, never scaled up or down, so the caller's size limits see
     * the picture's true width and height. Throws when the file is not a decodable image.
     */
    fun loadScaledBitmap(path: String): Bitmap {
        // A missing or unreadable path also decodes to null and fails the same way.
        return BitmapFactory.decodeFile(path)
            ?: throw IllegalArgumentException("Cannot decode image: $path")
    }
}
