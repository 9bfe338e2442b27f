/*
 * Retrofit declaration for an OCR upload: the raw file bytes go in the body and every option goes
 * in query parameters, with the result parsed into RCOcrBean. Default arguments are evaluated on
 * each call, so usertoken reads the current token.
 */
package com.bravotra.aihelper.http

import com.bravotra.aihelper.bean.RCOcrBean
import com.renvonex.modulebase.commonutil.http.HttpConstant
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface FileService {
    /**
     * The body is sent as raw bytes rather than as a multipart form.
     */
    @Headers("Content-Type: application/octet-stream")
    @POST("/api/v4/quickocr")
    suspend fun quickocr(
        @Query("ocrtype") ocrtype:String,
        @Query("langtype") langtype:String,
        @Query("filename") filename:String,
        @Query("isoutfile") isoutfile:Int,
        @Query("isparagraph") isparagraph:Int = 2,
        @Query("isposition") isposition:Int = 2,
        @Query("verticallayout") verticallayout:Int = 0,
        @Query("none") none:String = "none",
        @Query("usertoken") usertoken:String? = HttpConstant.getUserToken(),
        @Body body: RequestBody
    ): RCOcrBean

}
