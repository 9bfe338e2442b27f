/*
 * Parcelable response model for a recognition result; getSmartText rebuilds readable text from the
 * paragraphs and falls back to the raw txtcontent.
 */
package com.bravotra.aihelper.bean

import android.os.Parcelable
import com.renvonex.modulebase.commonutil.http.bean.Response
import kotlinx.parcelize.Parcelize

@Parcelize
data class RCOcrBean(
    var txtcontent: String = "",
    var tasktag: String = "",
    var paragraphs: MutableList<RCParagraphBean>? = arrayListOf(),
    var downurl: String? = "",
    var wordpostion: MutableList<RCWordsPosition>? = arrayListOf(),
    val imagesize: RCImageSize? = null,
) : Response(), Parcelable {
    /**
     * Each paragraph's word is followed by CRLF, so words "a" and "b" give "a\r\nb\r\n"; a null or
     * empty list returns txtcontent instead.
     */
    fun getSmartText(): String {
        if (paragraphs.isNullOrEmpty()) return txtcontent
        val builder = StringBuilder()
        paragraphs?.forEach { paragraph ->
            builder.append(paragraph.word + "\r\n")
        }
        return builder.toString()
    }
}
