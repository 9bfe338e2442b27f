/*
 * Stands in for MediaStore under the "media" authority in the photo-picker tests. query answers
 * only the external images Uri, with a two-column cursor filled from images in list order.
 * openTypedAssetFile notes the requests that ask for a sized thumbnail, then always fails, so no
 * image data is ever served. install creates the provider, registers it, and fills images so that
 * ids rise as dates fall.
 */
package com.bravotra.baselib.fragment

import android.content.ContentProvider
import android.content.ContentValues
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import java.io.FileNotFoundException
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.Robolectric

/**
 * Robolectric has no MediaStore: this plays the "media" authority. Its images are rows of
 * (_id, date_added in seconds), newest first; it notes the thumbnail requests that reach it.
 */
class FakeMediaStore : ContentProvider() {
    /**
     * Pairs of id and date_added in seconds; the list order is the cursor's order. install puts
     * the newest first.
     */
    var images: List<Pair<Long, Long>> = emptyList()
    /**
     * Thumbnail loads may add from loader threads while the test reads, hence a copy-on-write
     * list.
     */
    val thumbnailRequests = CopyOnWriteArrayList<Uri>()

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
                       selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        // Any other Uri gets no cursor.
        if (uri != MediaStore.Images.Media.EXTERNAL_CONTENT_URI) return null
        // The projection, selection and sort order are ignored: every row is returned, in list
        // order.
        return MatrixCursor(arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATE_ADDED))
            .apply { images.forEach { addRow(arrayOf(it.first, it.second)) } }
    }

    override fun openTypedAssetFile(uri: Uri, mimeTypeFilter: String, opts: Bundle?): AssetFileDescriptor {
        // Only requests that carry ContentResolver.EXTRA_SIZE are counted. Every request, counted
        // or not, then fails.
        if (opts?.containsKey(android.content.ContentResolver.EXTRA_SIZE) == true) thumbnailRequests += uri
        throw FileNotFoundException(uri.toString())
    }

    /**
     * Nothing to set up; images is filled by install after creation.
     */
    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    companion object {
        /**
         * One day in seconds, 86,400, matching date_added's unit.
         */
        const val DAY = 24 * 3600L

        /** Installs the store with [today] images dated today and [yesterday] dated a day before. */
        fun install(today: Int, yesterday: Int): FakeMediaStore {
            // Only the hour is set, so minutes and seconds are kept from now. For example,
            // 09:41:05 becomes 12:41:05 today, in seconds.
            val noon = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 12) }.timeInMillis / 1000
            val store = Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
            // Ids 1..today get dates noon-1, noon-2 and so on, and the next ids are dated a day
            // earlier. For example, today=3 and yesterday=3 give ids 1–3 at noon-1..noon-3 and ids
            // 4–6 at noon-86401..noon-86403.
            store.images = (1..today).map { it.toLong() to noon - it } +
                (1..yesterday).map { (today + it).toLong() to noon - DAY - it }
            return store
        }
    }
}
