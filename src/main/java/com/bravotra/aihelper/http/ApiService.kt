/*
 * Declares the Retrofit endpoints of the main API: a time query, a form-encoded virtual user
 * registration and a text correction post whose body the caller builds.
 */
package com.bravotra.aihelper.http

import com.bravotra.aihelper.bean.RCCorrectionResponse
import com.renvonex.modulebase.commonutil.http.bean.ApiServerTime
import com.renvonex.modulebase.commonutil.http.bean.UserBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * All methods suspend; registration fills devicetype and showvip from defaults, leaving only
 * andriodid to the caller.
 */
interface ApiService {

    //api服务器时间时间
    @GET("/api/v4/getUTCTime")
    suspend fun getUtcTime(): ApiServerTime

    //虚拟用户注册
    @POST("/api/v4/virtualactregister")
    @FormUrlEncoded
    suspend fun virtualRegister(
        @Field("devicetype") devicetype: String = "andriod",
        @Field("andriodid") andriodid: String,
        @Field("showvip") showvip: Int = 1
    ): UserBean

    //纠错
    @POST("/api/v4/quicktextrepair")
    suspend fun quickTextRepair(
        @Body requestBody: RequestBody
    ): RCCorrectionResponse
}
