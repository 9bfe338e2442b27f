/*
 * Wraps three server calls in suspend functions: device registration, OCR upload and text
 * correction. For OCR, the image is loaded from a path and rejected by side length. It is then
 * saved to a file, swapped for a compressed copy when that file exceeds 3 MB, and posted as raw
 * bytes through a separate file service. Correction splits the text into 2000-character pieces and
 * sends them in one request body. Every request runs inside apiCall from BaseRepository.
 */
package com.bravotra.aihelper.http

import android.graphics.Bitmap
import android.text.TextUtils
import com.bravotra.aihelper.bean.OcrErrorCode
import com.bravotra.aihelper.bean.OcrException
import com.bravotra.aihelper.bean.RCCorrectionRequestBody
import com.bravotra.aihelper.bean.RCCorrectionResponse
import com.bravotra.aihelper.bean.RCFileType
import com.bravotra.aihelper.bean.RCLangType
import com.bravotra.aihelper.bean.RCOcrBean
import com.bravotra.aihelper.bean.RCOcrType
import com.bravotra.aihelper.utils.BitmapUtils
import com.bravotra.aihelper.utils.FileUtils
import com.bravotra.aihelper.utils.ToolsUtils
import com.renvonex.modulebase.commonutil.http.HTTP
import com.renvonex.modulebase.commonutil.http.bean.UserBean
import com.renvonex.modulebase.commonutil.http.createService
import java.io.File
import kotlin.math.max
import kotlin.math.min
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

class ApiRepositoryImpl : BaseRepository() {

    //虚拟注册
    suspend fun virtualRegister(androidId: String): UserBean {
        // Only the android id is set here; the other form fields keep the defaults declared in
        // ApiService.
        return apiCall {
            getApiService().virtualRegister(andriodid = androidId)
        }
    }

    //OCR识别
    suspend fun quickocr(
        ocrType: RCOcrType,
        langType: RCLangType,
        path: String,
        isVerticalWords: Boolean
    ): RCOcrBean {
        // The size checks below read this loaded bitmap, so they see its dimensions after any
        // scaling done while loading, not the dimensions stored in the file.
        val bitmap: Bitmap = BitmapUtils.loadScaledBitmap(path)
        //图片尺寸限制，太大、太小不能识别
        val (width, height) = bitmap.width to bitmap.height
        // The limits apply to the long and short side. A long side over 4000 or a short side under
        // 30 throws CODE_IMAGE_SIZE_ERROR, e.g. 4200x3000 or 800x20. A square image takes the else
        // branch and gets the same limits.
        val resizedBitmap = if (width > height) {
            if (width > 4000 || height < 30) {
                throw OcrException(OcrErrorCode.CODE_IMAGE_SIZE_ERROR)
            } else {
                bitmap
            }
        } else {
            if (height > 4000 || width < 30) {
                throw OcrException(OcrErrorCode.CODE_IMAGE_SIZE_ERROR)
            } else {
                bitmap
            }
        }

        //尺寸压缩
        var canOut = false //超过最大尺寸，或长宽比不小于10时为 true
        if (resizedBitmap.width >= 4096 || resizedBitmap.height >= 4096) {
            canOut = true
        }
        val shortSide = min(resizedBitmap.width, resizedBitmap.height)
        val longSide = max(resizedBitmap.width, resizedBitmap.height)
        val scale = longSide * 1f / shortSide
        if (!canOut && scale >= 10) {
            canOut = true
        }
        // The bitmap is written to disk first because both the 3 MB check and the upload work on a
        // file rather than on pixels.
        val file = File(FileUtils.saveBitmap(resizedBitmap))
        if (!canOut) {
            canOut = file.length() > (1024 * 1024 * 3)
        }
        //文件超过 3MB 时尝试压缩
        val newFile = if (file.length() > (1024 * 1024 * 3)) {
            // compressImage returns a path and a success flag; on failure the first file is
            // uploaded unchanged, even when it is still over 3 MB.
            val pair = ToolsUtils.compressImage(file.absolutePath)
            val isSuccess = pair.second
            if (isSuccess) {
                File(pair.first)
            } else {
                file
            }
        } else {
            file
        }
        val mediaType = "application/octet-stream".toMediaTypeOrNull()
        val requestFile = newFile.asRequestBody(mediaType)
        return apiCall {
            val ocr = ocrType.ocr
            // An empty ocr value on the type falls back to "ocr", the vertical-words flag goes out
            // as 1 or 0, and the name sent is the first saved file's name.
            fileApiService.quickocr(
                if (TextUtils.isEmpty(ocr)) "ocr" else ocr,
                langType.value,
                file.name,
                RCFileType.TXT.type,
                0,
                0,
                if (isVerticalWords) {
                    1
                } else {
                    0
                },
                body = requestFile
            )
        }
    }

    //纠错
    suspend fun errorCorrection(text: String): RCCorrectionResponse {
        val txtList = arrayListOf<String>()
        var tmp = text
        // Cuts 2000 characters at a time, so 4500 characters become pieces of 2000, 2000 and 500;
        // text of 2000 or fewer stays one piece, and empty text yields one empty piece.
        while (tmp.length > 2000) {
            val first = tmp.substring(0, 2000)
            txtList.add(first)
            tmp = tmp.substring(2000)
        }
        txtList.add(tmp)
        return apiCall {
            val request = RCCorrectionRequestBody(txtList)
            getApiService().quickTextRepair(request.toRequestBody())
        }
    }

    /**
     * Created on first use, in the first quickocr upload, with HTTP.FILE rather than taken from
     * getApiService.
     */
    private val fileApiService by lazy {
        createService(FileService::class.java, HTTP.FILE)
    }
}
