/*
 * An interceptor that only calls proceed with the original request, so responses come back
 * unmodified.
 */
package com.renvonex.modulebase.commonutil.http

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor of the API client. The server needs nothing added, so the request goes on unchanged.
 */
class PostInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
