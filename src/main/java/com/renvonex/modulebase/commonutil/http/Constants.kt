/*
 * Shared app values: the name set at start-up, the two legal page URLs built from the current
 * server address, and the product tag sent with requests.
 */
package com.renvonex.modulebase.commonutil.http

object Constants {
    //应用名，MyApp 启动时设置
    var appName: String = ""

    //用户协议、隐私政策：API 服务器上的页面
    val userAgreementUrl: String
        get() = HttpConstant.getAppUrl().trimEnd('/') + "/agreement.html"

    /**
     * Both URLs are rebuilt from getAppUrl on every read, and trimEnd('/') keeps a trailing slash
     * from doubling.
     */
    val privacyPolicyUrl: String
        get() = HttpConstant.getAppUrl().trimEnd('/') + "/privacy.html"

    //请求中的产品信息
    val productInfo: String = "handwriting_android"
}
