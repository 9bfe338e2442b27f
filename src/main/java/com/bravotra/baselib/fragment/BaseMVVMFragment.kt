/*
 * Gives subclasses a bound layout and a ViewModel. onCreateView inflates getLayoutId, ties the
 * binding to the view lifecycle and builds viewModel from the subclass's second type argument.
 * onViewCreated then hands off to initView.
 */
package com.bravotra.baselib.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

abstract class BaseMVVMFragment<VDB : ViewDataBinding, VM : ViewModel> : Fragment() {

    lateinit var binding: VDB
    lateinit var viewModel: VM

    /**
     * The view model class is the second type argument of the nearest generic superclass.
     */
    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM {
        var temp: Class<*> = javaClass
        var type = temp.genericSuperclass
        // Walks up past plain classes. For B extending A extending BaseMVVMFragment<ABinding,
        // AVM>, B's superclass A is a Class, while A's superclass is parameterized, so AVM is
        // taken.
        while (type !is ParameterizedType && type is Class<*>) {
            temp = type
            type = temp.genericSuperclass
        }
        val vmClass = (type as ParameterizedType).actualTypeArguments[1] as Class<VM>
        // Scoped to this fragment. The Android factory can also build AndroidViewModel subclasses.
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(requireActivity().application))[vmClass]
    }

    abstract fun getLayoutId(): Int

    /**
     * Runs in onViewCreated, once binding and viewModel exist.
     */
    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // The view lifecycle, not the fragment's, so bound LiveData stops updating once the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel = createViewModel()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
    }
}
