/*
 * Glide DataFetcher that produces a thumbnail Bitmap for one PhotoBean. loadData first rejects
 * cancelled fetches and beans without a positive id. It then asks the platform thumbnail API for a
 * bitmap: ContentResolver.loadThumbnail on Android Q and later, and MediaStore thumbnails before
 * that. If that gives null or throws, it falls back to decodeBitmap, which decodes the bean's file
 * path with downsampling.
 */
package com.bravotra.baselib.bean.thumbnail

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Size

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import com.bravotra.baselib.bean.PhotoBean

class ThumbnailFetcher(private val bean: PhotoBean) : DataFetcher<Bitmap> {

    /**
     * Set by cancel() and read only at the start of loadData, so it cannot stop a load already in
     * progress.
     */
    private var cancelled = false
    /**
     * Returns null for a null or empty path, or if decoding throws; otherwise it decodes twice,
     * first for bounds and then for pixels.
     */
    fun decodeBitmap(path: String?): Bitmap? {
        if(TextUtils.isEmpty(path))return null
        return try {
            var outWidth: Int
            var outHeight: Int
            val newOpts = BitmapFactory.Options()
            newOpts.inJustDecodeBounds = true
            // With inJustDecodeBounds set, this call only fills outWidth and outHeight, so the
            // bitmap it returns is discarded.
            var bitmap = BitmapFactory.decodeFile(path, newOpts)
            outHeight = newOpts.outHeight
            outWidth = newOpts.outWidth
            // Downsample so the decoded width stays around 400px
            if (outWidth > 400) {
                // Example: a 1000px-wide image gives 1000 / 400 + 1 = 3. A width of exactly 400 is
                // not sampled at all.
                newOpts.inSampleSize = outWidth / 400 + 1
                newOpts.outWidth = 400
                newOpts.outHeight = outHeight / newOpts.inSampleSize
            }
            newOpts.inJustDecodeBounds = false
            bitmap = BitmapFactory.decodeFile(path, newOpts)
            bitmap
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }

    override fun cancel() {
        cancelled = true
    }

    override fun cleanup() { }
    override fun getDataSource(): DataSource = DataSource.LOCAL
    override fun getDataClass(): Class<Bitmap> = Bitmap::class.java
    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Bitmap>) {
        // Cancellation is checked only here, before loading starts. An id of zero or less,
        // including the default -1, reports a failed load.
        if (cancelled || 0L >= bean.id) {
            callback.onLoadFailed(Exception("No thumbnail for $bean"))
            return
        }
        try {
            val bitmap : Bitmap?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // A null resolver makes this null, which sends the load to the file-path fallback
                // below.
                bitmap = bean.resolver?.loadThumbnail(bean.uri, Size(400, 400), null)
            } else {
                @Suppress("DEPRECATION")
                bitmap = MediaStore.Images.Thumbnails.getThumbnail(
                    bean.resolver,
                    bean.id,
                    MediaStore.Images.Thumbnails.MINI_KIND,
                    null
                )
            }
            // The fallback path can still pass null to onDataReady when the path is empty or
            // cannot be decoded.
            if(bitmap!= null){
                callback.onDataReady(bitmap)
            }else{
                callback.onDataReady(decodeBitmap(bean.path))
            }
        } catch (e: Exception) {
            // Any exception from the thumbnail APIs also falls back to decoding the file path.
            callback.onDataReady(decodeBitmap(bean.path))
            e.printStackTrace()
        }
    }
}
