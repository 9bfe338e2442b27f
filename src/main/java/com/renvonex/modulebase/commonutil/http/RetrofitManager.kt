/*
 * Builds two lazily created Retrofit instances that share the base URL and Gson converter and
 * differ only in their OkHttpClient: one client adds PostInterceptor, the other FileInterceptor.
 * Both clients use a silent logging interceptor, 15-second timeouts and retry on connection
 * failure. createService picks the instance by HTTP type, and nothing is built until the first
 * access.
 */
package com.renvonex.modulebase.commonutil.http

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * desc : Retrofit管理类
 */
private val retrofitLazy: Lazy<Retrofit> = lazy {
    // The base URL is read from HttpConstant once, on first access, and the built instance keeps
    // that value afterwards.
    Retrofit.Builder()
        .client(okHttpClient)
        .baseUrl(HttpConstant.getAppUrl())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}

private val fileRetrofitLazy: Lazy<Retrofit> = lazy {
    Retrofit.Builder()
        .client(fileOkHttpClient)
        .baseUrl(HttpConstant.getAppUrl())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}

/**
 * Interceptors run in the order added, so logging comes before PostInterceptor.
 */
private val okHttpClientLazy: Lazy<OkHttpClient> = lazy {
    OkHttpClient.Builder()
        .addInterceptor(getLoggingInterceptor())
        .addInterceptor(PostInterceptor())
        .connectTimeout(15L, TimeUnit.SECONDS)
        .readTimeout(15L, TimeUnit.SECONDS)
        .writeTimeout(15L, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .build()
}

private val fileOkHttpClientLazy: Lazy<OkHttpClient> = lazy {
    OkHttpClient.Builder()
        .addInterceptor(getLoggingInterceptor())
        .addInterceptor(FileInterceptor())
        .connectTimeout(15L, TimeUnit.SECONDS)
        .readTimeout(15L, TimeUnit.SECONDS)
        .writeTimeout(15L, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .build()
}

val retrofit: Retrofit
    get() {
        return retrofitLazy.value
    }

val fileRetrofit: Retrofit
    get() {
        return fileRetrofitLazy.value
    }

private val okHttpClient: OkHttpClient
    get() {
        return okHttpClientLazy.value
    }

private val fileOkHttpClient: OkHttpClient
    get() {
        return fileOkHttpClientLazy.value
    }

private fun getLoggingInterceptor(): HttpLoggingInterceptor {
    val loggingInterceptor = HttpLoggingInterceptor()
    // Level NONE makes this interceptor log nothing; raise the level to see traffic.
    loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE//设置为none
    return loggingInterceptor
}

// 构建请求
fun <T> createService(apiService: Class<T>, type: HTTP): T {
    // This when has no else, so it must cover every HTTP value, and a new one needs a branch here.
    return when (type) {
        HTTP.POST -> retrofit.create(apiService)
        HTTP.FILE -> fileRetrofit.create(apiService)
    }
}
