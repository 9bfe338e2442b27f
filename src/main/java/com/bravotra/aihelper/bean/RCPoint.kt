package com.bravotra.aihelper.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 翻译返回接口数据
 */
@Parcelize
data class RCPoint(
    val x:Int,
    val y:Int,
):Parcelable
