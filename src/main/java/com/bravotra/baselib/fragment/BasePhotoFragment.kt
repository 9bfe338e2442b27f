/*
 * Adds two optional result callbacks, and a hook that follows initView, to the
 * binding-plus-ViewModel base.
 */
package com.bravotra.baselib.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.bravotra.baselib.bean.PhotoBean

/**
 * Photo pickers hand a tapped image's Uri to uriCallback and, in select mode, the selected photos
 * (keyed by adapter position) to photosCallback.
 */
abstract class BasePhotoFragment<VDB : ViewDataBinding, VM : ViewModel> : BaseMVVMFragment<VDB, VM>() {

    /**
     * Null until a host sets it.
     */
    var uriCallback: ((Uri) -> Unit)? = null
    var photosCallback: ((LinkedHashMap<Int, PhotoBean>) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs initView first, so the hook sees binding and viewModel ready.
        super.onViewCreated(view, savedInstanceState)
        onAfterViewCreated()
    }

    /**
     * Runs after initView.
     */
    open fun onAfterViewCreated() {}
}
