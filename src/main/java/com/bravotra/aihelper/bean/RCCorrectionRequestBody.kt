package com.bravotra.aihelper.bean

import com.renvonex.modulebase.commonutil.http.ConvertObjectToMap
import com.renvonex.modulebase.commonutil.http.HttpConstant

import java.util.ArrayList

import okhttp3.RequestBody

/**
 * The usertoken default is read from HttpConstant.getUserToken() once, when this body is created.
 */
data class RCCorrectionRequestBody(
    val textlist: ArrayList<String>,
    var usertoken: String? = HttpConstant.getUserToken()
) : RCBaseRequestBean(){

    override fun toRequestBody(): RequestBody {
        return ConvertObjectToMap.toRequestBody(this)
    }
}
