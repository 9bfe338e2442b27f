package com.bravotra.aihelper.bean

import android.os.Parcelable
import com.renvonex.modulebase.commonutil.http.bean.Response
import kotlinx.parcelize.Parcelize

/**
 * 调用翻译接口返回的原始数据
 */
@Parcelize
data class RCUploadPointPar(var tasktag:String,var tasktoken:String,var timestamp:Int) : Response(),
    Parcelable {
}
