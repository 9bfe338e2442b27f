/*
 * Glide ModelLoader that accepts every PhotoBean and loads it as a Bitmap through a new
 * ThumbnailFetcher. The nested Factory creates a fresh loader each time and holds no state to tear
 * down.
 */
package com.bravotra.baselib.bean.thumbnail

import android.graphics.Bitmap

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import com.bravotra.baselib.bean.PhotoBean

class ThumbnailLoader : ModelLoader<PhotoBean, Bitmap> {
    class Factory : ModelLoaderFactory<PhotoBean, Bitmap> {
        override fun build(multiFactory: MultiModelLoaderFactory) = ThumbnailLoader()

        override fun teardown() { }
    }

    override fun handles(model : PhotoBean) = true
    /**
     * ObjectKey(model) uses PhotoBean's Uri-based equals and hashCode, so the Uri alone decides
     * cache identity. The requested width and height are ignored.
     */
    override fun buildLoadData(model : PhotoBean, width: Int, height: Int, options: Options) = ModelLoader.LoadData (
            ObjectKey(model),
            ThumbnailFetcher(model)
    )
}
