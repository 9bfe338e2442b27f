/*
 * Nullable baike_url, description and image_url, bundled as a Parcelable data class.
 */
package com.bravotra.aihelper.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BaikeInfo(
    val baike_url: String?,
    val description: String?,
    val image_url: String?
) : Parcelable
