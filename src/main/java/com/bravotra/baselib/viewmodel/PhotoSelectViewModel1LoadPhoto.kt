package com.bravotra.baselib.viewmodel

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

import com.bravotra.baselib.bean.PhotoBean
import com.bravotra.baselib.util.DateUtil

/**
 * Lists all external images, newest modified first, and fills photos from them. The query runs on
 * the calling thread, which must be the main thread because it assigns loadState values.
 */
fun PhotoSelectViewModel1.loadPhoto1(context: Context){
    val cursor = context.contentResolver.query(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        null,
        null,
        null,
        MediaStore.Images.Media.DATE_MODIFIED + " desc"
    )
    photos.clear()
    // loadState is set to false before the rows are read, so observers always see the list being
    // rebuilt.
    loadState.value= false
    // With a null cursor, loadState stays false.
    cursor?.use { it ->
        val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
        val dateIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)
        while (it.moveToNext()) {
            val id = it.getLong(columnIndex)
            val date = it.getLong(dateIndex)
            // The item URI is the collection URI with id appended as its last path segment.
            val contentUri: Uri = ContentUris.withAppendedId(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                id
            )
            // DATE_ADDED is in seconds and formatTime takes milliseconds, so 1,700,000,000 becomes
            // 1,700,000,000,000.
            val time = DateUtil.formatTime(date * 1000)
            photos.add(PhotoBean(contentUri, time, id, context.contentResolver))
        }
        loadState.value=true
    }
}
