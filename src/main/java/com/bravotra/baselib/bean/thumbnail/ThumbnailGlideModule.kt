/*
 * Extends Glide's registry at startup and leaves every option at Glide's defaults.
 */
package com.bravotra.baselib.bean.thumbnail

import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.module.GlideModule
import com.bravotra.baselib.bean.PhotoBean

/**
 * Found through the manifest meta-data (value "GlideModule"); lets Glide load a PhotoBean as its
 * thumbnail through ThumbnailLoader.
 */
@Suppress("DEPRECATION")
class ThumbnailGlideModule : GlideModule {
    override fun applyOptions(context: Context, builder: GlideBuilder) { }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // append puts the factory after any loaders already registered for PhotoBean to Bitmap, so
        // those are tried first.
        registry.append(PhotoBean::class.java, Bitmap::class.java, ThumbnailLoader.Factory())
    }
}
