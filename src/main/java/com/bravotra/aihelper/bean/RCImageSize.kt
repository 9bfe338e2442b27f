/*
 * Parcelable record of an image's width and height beside its origin width and height, plus a
 * Float angle.
 */
package com.bravotra.aihelper.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RCImageSize(val width: Int, val height: Int, val originWidth: Int, val originHeight: Int, val angle: Float): Parcelable
