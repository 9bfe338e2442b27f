/*
 * Models one recognized text fragment with its corner points, bounding rectangle, paragraph and
 * row ids, and whether it is selected.
 */
package com.bravotra.aihelper.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RCWordsPosition(
    //识别结果文字
    var words: String = "",
    //顶点坐标
    var vertexes_location: MutableList<RCPoint> = mutableListOf(),
    //Rect定位坐标
    var location: RCLocation = RCLocation(),

    //段落信息
    val paragraphid: Int = -1,
    //行信息
    val rowid: Int = -1,
    //是否选择状态
    var selected: Boolean = false
) : Parcelable
