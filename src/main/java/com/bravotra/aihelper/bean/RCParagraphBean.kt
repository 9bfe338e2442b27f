package com.bravotra.aihelper.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 划词翻译单词下一个段落的单词
 */
@Parcelize
data class RCParagraphBean(
    var paragraphid:String,
    var word: String
) : Parcelable
