/*
 * Gives the server address and keeps three request values. The address is read from the app.url
 * system property on every call. The time offset, token and device id are held in
 * SharePreferenceUtils delegates under their own keys. Setters and getters only pass values
 * through those delegates, whose defaults are 0 for the offset and empty strings for the others.
 */
package com.renvonex.modulebase.commonutil.http

import com.renvonex.modulebase.commonutil.SharePreferenceUtils

/**
 * The API server's address (system property app.url, else the local stand-in) and the values kept
 * between requests: the server time offset (ms), the user token and the device id.
 */
object HttpConstant {
    private const val DEFAULT_APP_URL = "http://localhost:8866"

    private var diffTimePref by SharePreferenceUtils("http_diff_time", 0L)
    private var userTokenPref by SharePreferenceUtils("http_user_token", "")
    private var androidIdPref by SharePreferenceUtils("http_android_id", "")

    fun getAppUrl(): String {
        val url = System.getProperty("app.url")
        // An empty property counts as unset. The tests set it to point the app at their own
        // server.
        return if (url.isNullOrEmpty()) DEFAULT_APP_URL else url
    }

    fun setDiffTime(diffTime: Long) {
        diffTimePref = diffTime
    }

    fun getDiffTime(): Long = diffTimePref

    fun setUserToken(userToken: String) {
        userTokenPref = userToken
    }

    fun getUserToken(): String = userTokenPref

    fun getAndroidId(): String = androidIdPref

    fun setAndroidId(androidId: String) {
        androidIdPref = androidId
    }
}
