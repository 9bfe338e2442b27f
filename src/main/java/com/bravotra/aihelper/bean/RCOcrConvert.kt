/*
 * Parcelable response model for a conversion result; apart from statusdetail, no property has a
 * default, so each must be supplied, even as null.
 */
package com.bravotra.aihelper.bean

import android.os.Parcelable
import com.renvonex.modulebase.commonutil.http.bean.Response
import kotlinx.parcelize.Parcelize

@Parcelize
data class RCOcrConvert(
    var statusdetail: String? = "",
    var filesize: Int?,
    var fileconvertsize: Int?,
    var fileconvertinfos: String?,
    var txtcontent: String?,
) : Response(), Parcelable
