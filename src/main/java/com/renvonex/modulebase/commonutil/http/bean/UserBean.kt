/*
 * Response payload carrying one user record, which defaults to an empty RCUser.
 */
package com.renvonex.modulebase.commonutil.http.bean

data class UserBean(var userinfo: RCUser = RCUser()):Response()
