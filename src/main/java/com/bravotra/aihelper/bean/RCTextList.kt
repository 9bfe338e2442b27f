package com.bravotra.aihelper.bean

/**
 * 翻译返回接口数据
 */
data class RCTextList(
    val debuglist: RCDebugList?,
    val itemid: Int,
    val itemtext: String//屏幕文字

)
