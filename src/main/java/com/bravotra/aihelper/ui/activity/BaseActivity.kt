/*
 * Gives every subclass screen one result launcher, registered in onCreate, so subclasses can call
 * getActivityResultLauncher().launch once onCreate has run.
 */
package com.bravotra.aihelper.ui.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.bravotra.baselib.activity.BaseMVVMActivity

abstract class BaseActivity <VDB : ViewDataBinding, VM : ViewModel> : BaseMVVMActivity<VDB, VM>() {

    private var resultLauncher = ActivityResultLauncher()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here keeps it before the STARTED state, which registerForActivityResult
        // requires.
        resultLauncher.register(this)
    }


    fun getActivityResultLauncher(): ActivityResultLauncher {
        return resultLauncher
    }
}
