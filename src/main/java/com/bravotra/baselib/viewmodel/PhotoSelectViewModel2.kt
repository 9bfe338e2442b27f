/*
 * Pages the device's images into a flat list of day headers and PhotoBeans. Each loadPhoto call
 * re-runs the newest-first MediaStore query, skips to offset and reads up to pageSize rows. It
 * keeps offset, lastDay and hasMore for the next call.
 */
package com.bravotra.baselib.viewmodel

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData

import com.bravotra.baselib.bean.PhotoBean
import com.bravotra.baselib.util.DateUtil

class PhotoSelectViewModel2 : BaseViewModel() {
    /**
     * Day header strings ("yyyy-MM-dd"), each followed by that day's PhotoBeans, newest first.
     */
    val items: ArrayList<Any?> = ArrayList()

    var hasMore = true
        private set

    /**
     * Becomes true once a page has been added to items.
     */
    val loadState = MutableLiveData<Boolean>()

    private val pageSize = 60
    private var offset = 0
    /**
     * Kept across pages, so a day split between two pages gets only one header.
     */
    private var lastDay: String? = null

    /**
     * Reads the next page on the calling thread, so items and hasMore are up to date on return.
     * loadState is posted, so observers hear of the page after the caller has finished.
     */
    fun loadPhoto(context: Context) {
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            null,
            null,
            null,
            MediaStore.Images.Media.DATE_ADDED + " desc"
        )
        if (cursor == null) {
            // A missing cursor ends paging and posts nothing.
            hasMore = false
            return
        }
        cursor.use {
            val idIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val dateIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)
            val pathIndex = it.getColumnIndex(MediaStore.Images.Media.DATA)
            // The whole result is paged here rather than through the query, so any provider works.
            var read = 0
            // Past the end, moveToPosition fails and no row is read.
            if (it.moveToPosition(offset)) {
                do {
                    val id = it.getLong(idIndex)
                    // DATE_ADDED is in seconds.
                    val day = DateUtil.formatTime(it.getLong(dateIndex) * 1000)
                    if (day != lastDay) {
                        items.add(day)
                        lastDay = day
                    }
                    val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                    // Empty string when the DATA column is absent, or null for this row.
                    val path = if (pathIndex >= 0) it.getString(pathIndex) ?: "" else ""
                    items.add(PhotoBean(uri, day, id, context.contentResolver, path))
                    read++
                } while (read < pageSize && it.moveToNext())
            }
            offset += read
            // With 150 images, three calls read 60, 60 and 30. offset ends at 150, and hasMore
            // turns false on the third call.
            hasMore = it.count > offset
        }
        // Posted even when the page added nothing.
        loadState.postValue(true)
    }
}
