/*
 * Response body that adds utctime to the inherited code, URL and message.
 */
package com.renvonex.modulebase.commonutil.http.bean

data class ApiServerTime(val utctime: Long) : Response()
