package com.bravotra.aihelper.bean

import com.renvonex.modulebase.commonutil.AndroidIDUtil
import com.renvonex.modulebase.commonutil.http.Constants
import com.renvonex.modulebase.commonutil.http.ConvertObjectToMap
import com.renvonex.modulebase.commonutil.http.HttpConstant

import okhttp3.RequestBody

open class RCBaseRequestBean {

    /**
     * Seconds, after adding HttpConstant.getDiffTime() milliseconds; captured once when the object is
     * built, not at send time.
     */
    var timestamp: Int = ((System.currentTimeMillis() + HttpConstant.getDiffTime()) / 1000).toInt()
    var deviceid:String = AndroidIDUtil.getAndroidId()
    var productinfo:String = Constants.productInfo
    val devicetype:String = "android"

    open fun toRequestBody(): RequestBody {
        return ConvertObjectToMap.toRequestBody(this)
    }
}
