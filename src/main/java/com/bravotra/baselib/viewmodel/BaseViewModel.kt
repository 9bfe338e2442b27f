/*
 * A ViewModel base with a loading flag and two helpers that start coroutines in viewModelScope, so
 * the jobs are cancelled when the ViewModel is cleared.
 */
package com.bravotra.baselib.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    // loading 加载框
    val loading = MutableLiveData<Boolean>()

    fun launch(
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // viewModelScope uses the main dispatcher, so block may assign LiveData values directly.
        return viewModelScope.launch {
            block()
        }
    }

    fun launchIO(
        block: suspend CoroutineScope.() -> Unit
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        block()
    }


}
