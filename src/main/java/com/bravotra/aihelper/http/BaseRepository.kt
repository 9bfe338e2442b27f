/*
 * Runs suspend API calls after making sure a server clock offset is stored, then turns the
 * response code into a returned response or an ApiException. apiCall calls sureDiffTime first,
 * runs the block, and handles time-check failures by forcing a new offset and retrying once. The
 * offset lives in HttpConstant and is shared by all callers. Subclasses reach the lazily built
 * POST service through getApiService.
 */
package com.bravotra.aihelper.http

import com.renvonex.modulebase.commonutil.http.HTTP
import com.renvonex.modulebase.commonutil.http.HttpConstant
import com.renvonex.modulebase.commonutil.http.bean.ApiServerTime
import com.renvonex.modulebase.commonutil.http.bean.Response
import com.renvonex.modulebase.commonutil.http.createService
import com.renvonex.modulebase.commonutil.http.exception.ApiException

open class BaseRepository {

    /**
     * Renames the generated getter so it does not clash with the explicit getApiService() below.
     */
    @get:JvmName("lazyApiService")
    private val apiService by lazy { createService(ApiService::class.java, HTTP.POST) }

    suspend fun <T : Response> apiCall(
        canRetry: Boolean = true,
        block: suspend () -> T
    ): T {
        sureDiffTime()
        val response = block()
        when (response.code) {
            10000, 11000 -> {
                return response
            }
            // 时间校验失败：强制同步服务器时间后最多重试一次
            11108, 11120 -> {
                sureDiffTime(true)
                // Passing false makes the retry run at most once; a second time failure throws.
                if (canRetry) return apiCall(false, block)
                else throw ApiException(response.requestUrl, response.code)
            }
            else -> {
                throw ApiException(response.requestUrl, response.code)
            }
        }
    }

    protected suspend fun sureDiffTime(force: Boolean = false) {
        // An offset of exactly 0 counts as unset, so the time is fetched again.
        if (HttpConstant.getDiffTime() != 0L && !force) return
        apiService.getUtcTime().apply {
            if (isSuccess()) {
                // Server seconds become milliseconds minus local time: utctime 100 and local 99000
                // give 1000. On failure the old offset stays.
                HttpConstant.setDiffTime(this.utctime * 1000 - System.currentTimeMillis())
            }
        }
    }

    protected fun getApiService(): ApiService = apiService
}
