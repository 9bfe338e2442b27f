/*
 * Base activity that sets the content view, either through data binding or plain setContentView,
 * and builds the ViewModel whose class it reads from the subclass's generic arguments. It also
 * makes the status bar transparent and pins the font scale to 1. onCreate fixes the order: view,
 * ViewModel, status bar, initData, initView, afterCreate. Subclass hooks can therefore rely on
 * mVDB and mVM already being set.
 */
package com.bravotra.baselib.activity

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

abstract class BaseMVVMActivity<VDB : ViewDataBinding, VM : ViewModel> @JvmOverloads constructor(private val useDataBinding: Boolean = true) : AppCompatActivity() {

    /**
     * Set in onCreate before any subclass hook runs.
     */
    lateinit var mVM: VM
    /**
     * Initialised only when useDataBinding is true; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mVDB: VDB

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM {
        var temp: Class<*> = javaClass
        var type = temp.genericSuperclass
        while (type !is ParameterizedType && type is Class<*>) {
            temp = temp.genericSuperclass as Class<*>
            type = temp.genericSuperclass
        }
        val parameter = temp.genericSuperclass as ParameterizedType
        val vmClass = parameter.actualTypeArguments[1] as Class<VM>
        return ViewModelProvider(this, createViewModelFactory())[vmClass]
    }

    /**
     * 可重写提供不同的ViewModelFactory
     */
    open fun createViewModelFactory(): ViewModelProvider.Factory {
        return ViewModelProvider.AndroidViewModelFactory(application)
    }

    /**
     * 初始化视图，可重写
     */
    open fun initView() {

    }

    abstract fun getLayoutId(): Int?

    /**
     * 默认状态栏透明
     */
    protected fun setupStatusBar() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // LAYOUT_FULLSCREEN lets content draw under the status bar, and LIGHT_STATUS_BAR asks for
        // dark status icons on the transparent background.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * 处理 "设置-系统字体大小" 等修改
     */
    override fun getResources(): Resources? {
        val resources: Resources? = super.getResources()
        if (resources != null) {
            val configuration: Configuration? = resources.configuration
            if (configuration != null && configuration.fontScale != 1f) { //非默认值
                configuration.fontScale = 1f
                resources.updateConfiguration(configuration, resources.displayMetrics)
            }
        }
        return resources
    }

    /**
     * 处理 "设置-系统字体大小" 等修改
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale != 1f) {
            // Reading resources runs the override above, which resets the scale that the new
            // configuration brought in.
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    protected abstract fun initData(savedInstanceState: Bundle?)

    /**
     * 创建View
     */
    private fun createBinding(): VDB {
        // A null layout id throws here, while the non-binding path in onCreate simply skips
        // setContentView for null.
        val layoutId = getLayoutId()!!
        return DataBindingUtil.setContentView(this, layoutId)
    }

    @Suppress("LeakingThis")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (useDataBinding) {
            mVDB = createBinding()
            // Lets LiveData bound in the layout update with this activity's lifecycle.
            mVDB.lifecycleOwner = this
        } else {
            getLayoutId()?.let {
                setContentView(it)
            }
        }
        mVM = createViewModel()
        setupStatusBar()
        initData(savedInstanceState)
        initView()
        afterCreate(savedInstanceState)
    }

    /**
     * 初始化后执行操作，可重写
     */
    open fun afterCreate(savedInstanceState: Bundle?) {

    }
}
