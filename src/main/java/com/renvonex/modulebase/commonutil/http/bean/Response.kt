/*
 * Base API response; only code 10000 counts as success, so the default 0 fails.
 */
package com.renvonex.modulebase.commonutil.http.bean

open class Response {
    open var code = 0
    open var requestUrl: String = ""
    open var message: String = ""


    /**
     * 是否成功
     */
    fun isSuccess(): Boolean {
        return code == 10000
    }
}
