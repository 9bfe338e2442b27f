package com.bravotra.baselib.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Sets loading to true, runs block to completion, then sets it to false; both assignments need the
 * main thread.
 */
suspend fun CoroutineScope.launchDialog(model: BaseViewModel, block: suspend CoroutineScope.() -> Unit) {
    model.loading.value=true
    block()
    model.loading.value=false
}
