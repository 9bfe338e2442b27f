/*
 * DialogFragment base that inflates a data-binding layout chosen by the subclass through layoutId.
 * It exposes the result as binding. onStart makes the window background transparent, and
 * onViewCreated can anchor the dialog to the bottom at full screen width.
 */
package com.bravotra.baselib.dialog

import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

open class BaseVDBDialogFragment<VDB : ViewDataBinding>:DialogFragment() {

    /**
     * Assigned in onCreateView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VDB
    /** The layout to inflate; a subclass sets it before the dialog is shown. */
    protected var layoutId: Int = 0

    /**
     * 0:dialog宽度跟内容适配  1:宽度占满屏幕，底部显示
     */
    protected var widthMode = 0
    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View? {
        // layoutId must already hold a valid data-binding layout, because it is read here with no
        // check.
        binding = DataBindingUtil.inflate(inflater, layoutId,container,false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any widthMode other than 1 keeps the default window size and gravity.
        if(1 == widthMode){
            val point = Point()
            // The screen width is read from the activity's default display, so requireActivity()
            // throws if the fragment is detached.
            requireActivity().windowManager?.defaultDisplay?.getSize(point)
            dialog?.window?.setGravity(Gravity.BOTTOM)
            dialog?.window?.attributes?.width = point.x
        }
    }
}
