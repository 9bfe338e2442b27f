/*
 * onError runs the callback only when an error is held; a null callback is ignored.
 */
package com.bravotra.aihelper.ui

import com.renvonex.modulebase.commonutil.http.exception.AppException

class Promise<T> constructor(private var value: T?, private val error: AppException?) {

    fun onError(function: ((AppException) -> Unit)?) {
        if (error != null) {
            function?.invoke(error)
        }
    }
}
