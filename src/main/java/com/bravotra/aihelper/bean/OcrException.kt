package com.bravotra.aihelper.bean

import android.text.TextUtils

import com.renvonex.modulebase.commonutil.http.exception.AppException

class OcrException(code: Int) : AppException(code) {
    /**
     * Known server codes map to fixed messages. Any other code, such as 20026, uses the base
     * message, or a generic service error when that is null or empty.
     */
    override val message: String?
        get() = when (errorCode) {
            20005 -> "文件名重复"
            20006 -> "文件夹名重复"
            20007 -> "文件下载失败"
            20008 -> "图片尺寸太小"
            20009 -> "文件大小超出限制(50M)"
            20010 -> "文件大小超出限制(20M)"
            20011 -> "图片尺寸超过限制"
            20012 -> "转换失败"
            20013 -> "识别内容为空"
            20014 -> "提取视频声音失败"
            20015 -> "暂不支持大于200M的音频"
            20016 -> "图片压缩失败"
            20017 -> "图片修改尺寸失败"
            20018 -> "参数错误"
            20019 -> "不支持的图片尺寸"
            20020 -> "获取证件照失败"
            20021 -> "照片尺寸过小,不支持修复"
            20022 -> "不支持的照片尺寸"
            20023 -> "PDF文件不包含图片"
            20024 -> "提取PDF页失败"
            20025 -> "PDF合并失败"
            20027 -> "密码错误"
            20028 -> "内容与翻译语种不匹配"
            else -> super.message.let { if (TextUtils.isEmpty(it)) "服务错误" else it }
        }
}
