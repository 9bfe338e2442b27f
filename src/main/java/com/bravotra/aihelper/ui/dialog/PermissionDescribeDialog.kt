/*
 * Dialog explaining why storage, camera or audio permissions are needed, reporting the user's
 * choice through a callback. The caller sets the permission list, an optional callback and button
 * options, then calls show. The binding only exists once onCreate has run, which the first show
 * triggers, so option setters just store their values when called early, and show reapplies them
 * and rebuilds the permission rows every time. Either button notifies the callback and then
 * dismisses.
 */
package com.bravotra.aihelper.ui.dialog

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.obvovio.aihelper.R
import com.obvovio.aihelper.databinding.DoalogPermissionDescribeBinding
import com.renvonex.modulebase.commonutil.http.Constants

import java.util.Objects

class PermissionDescribeDialog(context: Context) :
    BaseDialog(context, R.style.dialog) {

    private var callback: PermissionDescribeDialogCallback? = null
    private var binding: DoalogPermissionDescribeBinding? = null
    /**
     * Stored so options set before onCreate, while binding is null, can be applied later in show.
     */
    private var cancelHidden = false
    private var rightBtnText: String = ""
    private var permissions: Array<String>? = null
    private var dialogType = EnPermissionDialogType.Default

    private fun refreshPermissionItems() {
        refreshContentText()
        // Hiding all rows first means a reused dialog only shows the permissions of the current
        // list.
        hidePermissionItems()
        // Any other permission string is ignored; read and write storage both reveal the same
        // storage row.
        permissions?.forEach {
            when (it) {
                //存储相关
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                //摄像相关
                Manifest.permission.CAMERA,
                //录音相关
                Manifest.permission.RECORD_AUDIO -> {
                    showPermissionView(it)
                }
            }
        }
    }

    private fun refreshContentText() {
        if (dialogType == EnPermissionDialogType.Default) {
            binding!!.tvStoragePermissionHint.setText(R.string.storage_permission_detail)
        } else {
            // Any type other than Default, here UserInfoEdit, gets the user-image hint.
            binding!!.tvStoragePermissionHint.setText(R.string.storage_permission_edit_user_image)
        }
    }


    private fun hidePermissionItems() {
        binding!!.savePerLayout.visibility = View.GONE
        binding!!.cameraPerLayout.visibility = View.GONE
        binding!!.recordPerLayout.visibility = View.GONE
    }


    /**
     * Has to be called before show, which throws NullPointerException when the list is unset.
     */
    fun setPermissions(permissions: Array<String>) {
        this.permissions = permissions
    }

    private fun onConfirmClick(v: View) {
        callback?.onConfirm()
        dismiss()
    }

    private fun onCancelClick(v: View) {
        callback?.onCancel()
        dismiss()
    }


    private fun showPermissionView(permission: String) {
        when (permission) {
            Manifest.permission.CAMERA -> {
                binding!!.cameraPerLayout.visibility = View.VISIBLE
            }
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                binding!!.savePerLayout.visibility = View.VISIBLE
            }
            Manifest.permission.RECORD_AUDIO -> {
                binding!!.recordPerLayout.visibility = View.VISIBLE
            }
        }
    }

    fun setRightBtnText(rightBtnText: String): PermissionDescribeDialog {
        this.rightBtnText = rightBtnText
        // An empty text keeps the button's label from the layout; before onCreate the text is only
        // stored.
        if (binding != null && !TextUtils.isEmpty(rightBtnText)) {
            binding!!.btnRight.text = rightBtnText
        }
        return this
    }

    fun setCancelHidden(hide: Boolean): PermissionDescribeDialog {
        cancelHidden = hide
        if (hide) {
            binding?.btnLeft?.visibility = View.GONE
        } else {
            binding?.btnLeft?.visibility = View.VISIBLE
        }
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullWidthLayout()
        binding = DoalogPermissionDescribeBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // The title string is formatted with the app name from Constants.
        val title = getContext().getString(R.string.title_dialog_permission_tip, Constants.appName)
        binding?.tvPermissionTitle?.setText(title)
        setCanceledOnTouchOutside(false)
    }

    override fun show() {
        // The first call runs onCreate, so binding is set before the non-null assertions below.
        super.show()
        Objects.requireNonNull(permissions, "权限列表不能为空,请设置需要设置的权限")
        // Listeners are reattached on every show, replacing the previous ones.
        binding!!.btnRight.setOnClickListener {
            onConfirmClick(it)
        }
        binding!!.btnLeft.setOnClickListener {
            onCancelClick(it)
        }
        refreshPermissionItems()
        this.setCancelHidden(cancelHidden)
        this.setRightBtnText(rightBtnText)
        setCanceledOnTouchOutside(false)
    }

    fun setCallback(callback: PermissionDescribeDialogCallback): PermissionDescribeDialog {
        this.callback = callback
        return this
    }

    interface PermissionDescribeDialogCallback {

        fun onConfirm()

        fun onCancel()
    }

}
