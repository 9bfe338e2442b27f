package com.renvonex.modulebase.commonutil.http.exception

import com.renvonex.modulebase.commonutil.CommonBaseApp

/**
 * The message is looked up from a string resource named after the request path and the code.
 */
class ApiException(requestUrl:String, val code: Int) : AppException(code){

    /**
     * For example, path "/user/login" with code 3 gives key "_user_login_3".
     */
    var key: String = requestUrl.replace("/", "_") + "_" + code

    override val message: String
        get() {
            val context = CommonBaseApp.instance
            // getIdentifier returns 0 when no string of that name exists, so the fixed fallback
            // text is used.
            var id = context.resources.getIdentifier(key, "string",context.packageName)
            return if (id == 0) "服务错误"
            else
                context.resources.getString(id)
        }

}
