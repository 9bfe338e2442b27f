/*
 * Runtime exception that carries a numeric error code and builds its message text from that code
 * each time the message is read. The code comes from the caller directly, is 10004 when only a
 * text is given, or is mapped from the type of a cause.
 */
package com.renvonex.modulebase.commonutil.http.exception

import android.text.TextUtils
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

open class AppException : RuntimeException , IErrorCode{
    var errorCode = 0
        private set

    /**
     * The text depends only on errorCode, so a string passed to a constructor is not returned
     * here. Code 10006 gives an empty string, and any unlisted code, such as -1 or 10004, gives
     * the generic service-error text.
     */
    override val message: String?
        get() {
            var message = ""
            when (errorCode) {
                10001 -> message = "请检查网络连接"
                10005 -> message = "网络连接超时"
                10002 -> message = "没有数据"
                10007 -> message = "手机内存不足"
                10006 -> {
                }
                10008 -> message = "识别失败"
                else -> if (TextUtils.isEmpty(message)) {
                    message = "服务错误"
                }
            }
            return message
        }

    constructor(errorCode:Int){
        this.errorCode = errorCode
    }

    constructor(message: String?) : super(message) {
        this.errorCode = 10004
    }

    constructor(message: String?, errorCode: Int) : super(message) {
        this.errorCode = errorCode
    }

    // Maps the cause to an error code; unknown or missing causes give -1
    constructor(cause: Throwable? ) : super(cause){
        var code = -1
        when (cause) {
            is ConnectException -> {
                code = 10001
            }
            is SocketTimeoutException -> {
                code = 10005
            }
            is CancellationException -> {
                code = 10006
            }
            is OutOfMemoryError -> {
                code = 10007
            }
            is AppException -> {
                // Keeps the inner code when wrapping another AppException.
                code = cause.errorCode
            }
        }
        this.errorCode = code
    }


}
