/*
 * Splits resume handling into onFirstResume, run once per instance, and an onResumeUpdate hook
 * that runs on every resume, including the first.
 */
package com.bravotra.baselib.fragment

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

abstract class VP2Fragment<VDB : ViewDataBinding, VM : ViewModel> : BaseMVVMFragment<VDB, VM>() {
    private var firstResume = true
    override fun onResume() {
        super.onResume()
        if (firstResume) {
            onFirstResume()
            firstResume = false
        }
        onResumeUpdate()
    }

    protected abstract fun onFirstResume()
    open fun onResumeUpdate() {}
}
