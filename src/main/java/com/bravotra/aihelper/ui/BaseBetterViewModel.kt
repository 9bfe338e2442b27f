/*
 * Runs a suspend function and wraps the outcome in a Promise that holds either the value or an
 * AppException, so callers check the result instead of catching exceptions.
 */
package com.bravotra.aihelper.ui

import com.bravotra.baselib.viewmodel.BaseViewModel
import com.renvonex.modulebase.commonutil.http.exception.AppException

open class BaseBetterViewModel:BaseViewModel() {

    suspend fun <T> call(
        showToast: Boolean = false,
        toastType: ToastType = ToastType.ERROR,
        function: suspend () -> T
    ): Promise<T> {
        try {
            val result = function()
            return Promise(
                value = result,
                error = null
            )
        } catch (e: Throwable) {
            e.printStackTrace()
            // Any other Throwable is wrapped as the cause, so error is always an AppException.
            val exception =
                if (e is AppException) e else AppException(
                    cause = e
                )

            return Promise(
                value = null,
                error = exception
            )
        }
    }
}
