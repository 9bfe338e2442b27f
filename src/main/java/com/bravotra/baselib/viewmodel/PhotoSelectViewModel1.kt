package com.bravotra.baselib.viewmodel

import androidx.lifecycle.MutableLiveData

import com.bravotra.baselib.bean.PhotoBean

class PhotoSelectViewModel1 : BaseViewModel(){
    /**
     * Plain list, not observed; watch loadState for changes.
     */
    val photos: ArrayList<PhotoBean> = ArrayList<PhotoBean>()

    val loadState = MutableLiveData<Boolean>()


}
