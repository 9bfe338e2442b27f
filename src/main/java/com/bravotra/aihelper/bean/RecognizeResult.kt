/*
 * Carries one recognition match with its name, root, score and nullable baike_info, and is
 * Parcelable.
 */
package com.bravotra.aihelper.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecognizeResult(
    val baike_info: BaikeInfo?,
    val name: String?,
    val root: String?,
    val score: Float
) :
    Parcelable
