/*
 * Screen where the user enters text to be corrected. On submit it checks that the input is not
 * empty and that the network is up. It then shows a loading dialog and asks the HomeViewModel to
 * post the text. The observer on correctionResult closes the dialog and opens the result screen
 * with the first returned item's text.
 */
package com.bravotra.aihelper.ui.activity

import android.os.Bundle
import android.text.TextUtils
import com.obvovio.aihelper.R
import com.obvovio.aihelper.databinding.ActivityErrorCorrectBinding
import com.bravotra.aihelper.ui.dialog.LoadingDialog
import com.bravotra.aihelper.ui.fragment.HomeViewModel
import com.bravotra.baselib.activity.BaseMVVMActivity
import com.bravotra.baselib.util.NetWorkUtil
import com.renvonex.modulebase.commonutil.ToastUtils
import com.renvonex.modulebase.commonutil.ViewUtil
import com.renvonex.modulebase.commonutil.ext.setDebouncedClickListener

class AIErrorCorrectActivity : BaseMVVMActivity<ActivityErrorCorrectBinding, HomeViewModel>() {

    /**
     * Lazy, so the dialog is built on first use and bound to this activity's context.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this@AIErrorCorrectActivity)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_error_correct
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 设置状态栏高度
        mVDB.top.viewStatus.layoutParams.height = ViewUtil.getStatusBarHeight(this)
        mVDB.top.tvTitle.text = "文字纠错识别"

        // 设置返回按钮点击事件
        mVDB.top.ivBack.setOnClickListener { finish() }

        // 设置示例文本
        mVDB.etContent.setText("示例：丽害")

        // 设置提交按钮点击事件（使用防抖）
        mVDB.tvSubmit.setDebouncedClickListener {
            // Trimming makes whitespace-only input count as empty.
            val content = mVDB.etContent.text.toString().trim()

            // 校验输入内容
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showMessage("请输入纠错内容")
                return@setDebouncedClickListener
            }

            // 检查网络
            if (!NetWorkUtil.isNetworkAvailable(this)) {
                ToastUtils.showMessage("网络异常，请检查网络")
                return@setDebouncedClickListener
            }

            // 显示加载弹窗
            loadingDialog.show()

            // 调用接口
            mVM.postTextErrorCorrect(content)
        }


        // The activity is the lifecycle owner, and the dialog is dismissed for every emitted
        // result, whatever its contents.
        mVM.correctionResult.observe(this) {
            // 隐藏加载弹窗
            loadingDialog.dismiss()

            // 解析返回数据并跳转结果页
            if (!it.textlist.isNullOrEmpty()) {
                if (TextUtils.isEmpty(it.textlist[0].itemtext)) {
                    ToastUtils.showMessage("转换失败")
                } else {
                    // Only the first item's text is passed on; any further items are ignored.
                    AIErrorCorrectResultActivity.start(
                        this@AIErrorCorrectActivity,
                        it.textlist[0].itemtext
                    )
                }
            }
        }
    }
}
