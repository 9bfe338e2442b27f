/*
 * Parcelable response model carrying only a nullable download URL, which is empty by default.
 */
package com.bravotra.aihelper.bean

import android.os.Parcelable
import com.renvonex.modulebase.commonutil.http.bean.Response
import kotlinx.parcelize.Parcelize

@Parcelize
data class RCOcrFileDownload(
    var downurl: String? = "",
) : Response(), Parcelable
