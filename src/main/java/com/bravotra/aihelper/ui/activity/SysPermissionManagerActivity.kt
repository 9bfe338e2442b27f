/*
 * Lets the user check and change this app's storage, all-files, recording and camera permissions
 * from one screen. Each row opens a system settings page instead of asking at runtime. onResume
 * refreshes the storage and all-files status labels, so coming back from settings shows the
 * current grant state.
 */
package com.bravotra.aihelper.ui.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.View
import com.obvovio.aihelper.R
import com.obvovio.aihelper.databinding.ActivitySysPermissionManagerBinding
import com.bravotra.aihelper.utils.PermissionHelper
import com.bravotra.baselib.activity.BaseMVVMActivity
import com.bravotra.baselib.viewmodel.BaseViewModel
import com.renvonex.modulebase.commonutil.ext.setDebouncedClickListener

class SysPermissionManagerActivity : BaseMVVMActivity<ActivitySysPermissionManagerBinding, BaseViewModel>() {

    override fun getLayoutId(): Int? {
        return R.layout.activity_sys_permission_manager
    }

    override fun initData(savedInstanceState: Bundle?) {

        mVDB.storagePermissionAll.visibility = View.GONE

        mVDB.top.tvTitle.text = "系统权限管理"

        mVDB.top.ivBack.setOnClickListener{
            finish()
        }
        // The recording, storage and camera rows all open the same app settings page, and the
        // grant itself happens there.
        mVDB.recordPerLayout.setDebouncedClickListener {
            PermissionHelper.openAppSettings(this)
        }

        mVDB.storagePermissionLayout.setDebouncedClickListener {
            PermissionHelper.openAppSettings(this)
        }

        mVDB.storagePermissionAll.setDebouncedClickListener {
            // 安卓11及以上增加 所有文件管理
            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
            // The package: URI limits the all-files settings screen to this app instead of the
            // list of all apps.
            val uri: Uri = Uri.parse("package:$packageName")
            intent.setData(uri)
            startActivity(intent)
        }

        mVDB.cameraPerLayout.setDebouncedClickListener {
            PermissionHelper.openAppSettings(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // The null check skips the refresh if the binding has not been set.
        mVDB?.let {

            // 检查存储权限的授权情况
            if(PermissionHelper.hasPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
            )){
                it.tvStoragePermission.text = getString(R.string.allowed)
            }else{
                it.tvStoragePermission.text = getString(R.string.rejected)
            }

            // Below Android 11 tvSysPer is left unchanged, since isExternalStorageManager exists
            // only from API 30.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                // 安卓11及以上增加 所有文件管理
                if(Environment.isExternalStorageManager()){
                    it.tvSysPer.text = getString(R.string.allowed)
                }else{
                    it.tvSysPer.text = getString(R.string.rejected)
                }
            }
        }
    }
}
