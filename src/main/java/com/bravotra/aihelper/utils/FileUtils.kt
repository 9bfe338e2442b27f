/*
 * Stores images in app-private storage. saveBitmap takes a fresh name from createRandomJpgPath,
 * whose folder getSubDir makes on demand, then writes the JPEG there.
 */
package com.bravotra.aihelper.utils

import android.graphics.Bitmap
import com.renvonex.modulebase.commonutil.CommonBaseApp
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

object FileUtils {

    /**
     * A folder under the app's files dir, created when missing.
     */
    fun getSubDir(name: String): File {
        return File(CommonBaseApp.instance.filesDir, name).apply { mkdirs() }
    }

    /**
     * A new, unused .jpg path in the "image" folder; nothing is written there.
     */
    fun createRandomJpgPath(): String {
        // A random UUID name keeps each save from overwriting an earlier file.
        return File(getSubDir("image"), "${UUID.randomUUID()}.jpg").absolutePath
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 and returns the file's path.
     */
    fun saveBitmap(bitmap: Bitmap): String {
        val path = createRandomJpgPath()
        // use closes the stream even when compress throws.
        FileOutputStream(path).use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        return path
    }
}
