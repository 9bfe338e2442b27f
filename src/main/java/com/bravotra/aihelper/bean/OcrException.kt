/*
 * Turns a numeric error code into a Chinese message for the user. The message getter matches
 * errorCode against OcrErrorCode constants. Any unmatched code falls back to the superclass
 * message, or to a generic service-error text when that is null or empty.
 */
package com.bravotra.aihelper.bean

import android.text.TextUtils

import com.renvonex.modulebase.commonutil.http.exception.AppException

/**
 * The message text depends only on errorCode, which is inherited from AppException.
 */
class OcrException(code: Int) : AppException(code) {
    override val message: String?
        get() = when (errorCode) {
            OcrErrorCode.CODE_FILE_SAME_NAME -> "文件名重复"
            OcrErrorCode.CODE_FOLDER_SAME_NAME -> "文件夹名重复"
            OcrErrorCode.CODE_DOWNLOAD_FAIL -> "文件下载失败"
            OcrErrorCode.CODE_IMAGE_TOO_SMALL -> "图片尺寸太小"
            // The 50M and 20M limits have separate codes, and the limit appears only in the text.
            OcrErrorCode.CODE_FILE_TOO_LARGE -> "文件大小超出限制(50M)"
            OcrErrorCode.CODE_FILE_TOO_LARGE_20 -> "文件大小超出限制(20M)"
            OcrErrorCode.CODE_IMAGE_SIZE_ERROR -> "图片尺寸超过限制"
            OcrErrorCode.CODE_TRANSFORM_FAILED -> "转换失败"
            OcrErrorCode.CODE_EMPTY_CONTENT -> "识别内容为空"
            OcrErrorCode.CODE_EXTRACT_VIDEO_VOICE_FAILED -> "提取视频声音失败"
            OcrErrorCode.CODE_VIDEO_VOICE_OVER_200M -> "暂不支持大于200M的音频"
            OcrErrorCode.CODE_IMAGE_COMPRESS_FAILED -> "图片压缩失败"
            OcrErrorCode.CODE_IMAGE_RESIZE_FAILED -> "图片修改尺寸失败"
            OcrErrorCode.CODE_ID_PHOTO_PARAM_ERR -> "参数错误"
            OcrErrorCode.CODE_ID_PHOTO_SIZE_ERR -> "不支持的图片尺寸"
            OcrErrorCode.CODE_ID_PHOTO_FAILED -> "获取证件照失败"
            OcrErrorCode.CODE_OLD_PHOTO_TOO_SMALL -> "照片尺寸过小,不支持修复"
            OcrErrorCode.CODE_OLD_PHOTO_RESIZE_FAILED -> "不支持的照片尺寸"
            OcrErrorCode.CODE_PDF_NO_IMAGES -> "PDF文件不包含图片"
            OcrErrorCode.CODE_EXTRACT_PDF_PAGE_FAILED -> "提取PDF页失败"
            OcrErrorCode.CODE_PDF_MERGE_FAILED -> "PDF合并失败"
            OcrErrorCode.CODE_WRONG_PASSWORD -> "密码错误"
            OcrErrorCode.CODE_LANGUAGE_CODE_NOT_EQUALS -> "内容与翻译语种不匹配"
            else -> super.message.let { if (TextUtils.isEmpty(it)) "服务错误" else it }
        }
}
