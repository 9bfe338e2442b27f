/*
 * Shows a correction result by reusing the input screen's layout. start() passes the text as the
 * "resultText" extra. initData reads it, hides the input field, shows the result view and turns
 * the submit button into a copy-to-clipboard action.
 */
package com.bravotra.aihelper.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.obvovio.aihelper.R
import com.obvovio.aihelper.databinding.ActivityErrorCorrectBinding
import com.bravotra.aihelper.ui.fragment.HomeViewModel
import com.bravotra.baselib.activity.BaseMVVMActivity
import com.renvonex.modulebase.commonutil.ClipboardUtils
import com.renvonex.modulebase.commonutil.ToastUtils
import com.renvonex.modulebase.commonutil.ViewUtil
import com.renvonex.modulebase.commonutil.ext.setDebouncedClickListener

class AIErrorCorrectResultActivity :
    BaseMVVMActivity<ActivityErrorCorrectBinding, HomeViewModel>() {
    companion object {
        /**
         * The extra key must match the one read in initData, or the result screen shows empty
         * text.
         */
        fun start(context: Context, result: String) {
            val intent = Intent(context, AIErrorCorrectResultActivity::class.java)
            intent.putExtra("resultText", result)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_error_correct
    }

    /**
     * A missing intent or extra falls back to an empty string, so the screen shows no text rather
     * than failing.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // 获取传递的数据
        val resultText = intent?.getStringExtra("resultText") ?: ""

        // 设置状态栏高度
        mVDB.top.viewStatus.layoutParams.height = ViewUtil.getStatusBarHeight(this)
        mVDB.top.tvTitle.text = "纠错结果"

        // 设置返回按钮
        mVDB.top.ivBack.setOnClickListener { finish() }

        // The content box of the shared layout is given a solid white fill on this screen.
        mVDB.slContent.setSolidColor(ContextCompat.getColor(this, R.color.white))

        // 显示结果内容
        mVDB.etContent.visibility = View.GONE
        mVDB.tvResult.visibility = View.VISIBLE
        mVDB.tvResult.text = resultText
        // Only the label changes here. The listener below makes the button copy tvResult's text
        // instead of submitting.
        mVDB.tvSubmit.text = "复制结果"

        // 修改复制按钮功能
        mVDB.tvSubmit.setDebouncedClickListener {
            // 复制结果到剪贴板
            ClipboardUtils.copyText(mVDB.tvResult.text)
            ToastUtils.showMessage("纠错结果已复制到剪贴板")
        }
    }
}
