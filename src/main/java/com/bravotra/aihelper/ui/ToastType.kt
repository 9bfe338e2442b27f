package com.bravotra.aihelper.ui

/**
 * Sets when a request shows a toast: never, only on API errors, or always.
 */
enum class ToastType {
    /** 不弹提示框 **/
    NONE,

    /** 接口错误时弹提示框 **/
    ERROR,

    /** 所有情况下都弹提示框 **/
    ALL
}
