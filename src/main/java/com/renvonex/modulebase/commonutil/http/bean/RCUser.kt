/*
 * Parcelable user record whose defaults describe a logged-out user: an empty token, times set to
 * "0" and accounttype "1".
 */
package com.renvonex.modulebase.commonutil.http.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RCUser(
    var usertoken: String = "",      //用户token
    var nickname: String = "", //昵称
    var head_portrait: String = "",  //【头像】
    var username: String = "",  //用户名
    var lastloginip: String = "",//【上次登陆的ip】
    var lastlogintime: String = "0",//【上次登陆的时间】
    var createtime: String = "0",//【该账户创建的时间】
    var bindmobile: String = "",//【该账户绑定的手机号码】
    var bindemail: String = "",//【该账户绑定的邮箱】
    var ispwd: String = "",//【该账户是否是注册了密码】
    var uid: String = "",
    var accounttype: String = "1",//账户类型
    var nowtime: Long = 0//服务器当前时间
) : Parcelable {
    /**
     * Any non-empty token counts as logged in, whatever the account type.
     */
    fun isLogin(): Boolean {
        return this.usertoken.isNotEmpty()
    }

    // 已登录且账户类型不是"5"
    fun isRealLogin(): Boolean {
        return this.usertoken.isNotEmpty() && this.accounttype != "5"
    }
}
