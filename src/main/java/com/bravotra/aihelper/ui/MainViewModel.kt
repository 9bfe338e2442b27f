/*
 * Registers the device anonymously by its Android ID, stores the returned user token in the shared
 * HTTP constants and publishes the returned uid through the uid LiveData.
 */
package com.bravotra.aihelper.ui

import androidx.lifecycle.MutableLiveData
import com.bravotra.aihelper.http.ApiRepositoryImpl
import com.renvonex.modulebase.commonutil.AndroidIDUtil
import com.renvonex.modulebase.commonutil.http.HttpConstant

class MainViewModel : BaseBetterViewModel() {
    val status = MutableLiveData(0)
    val uid = MutableLiveData("")
    private val apiRepository: ApiRepositoryImpl by lazy {
        ApiRepositoryImpl()
    }

    fun login() {
        launch {
            call {
                val registerResp = apiRepository.virtualRegister(AndroidIDUtil.getAndroidId())
                // The token is stored before the uid is posted, so anything reacting to uid finds
                // the token already set.
                HttpConstant.setUserToken(registerResp.userinfo.usertoken)
                uid.postValue(registerResp.userinfo.uid)
            }
        }
    }
}
