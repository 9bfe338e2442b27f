/*
 * Shows a title and a block of result text that start passes in through intent extras. initData
 * reads both extras, sizes the header's status-bar spacer to the status bar height, and wires the
 * back arrow to close the screen.
 */
package com.bravotra.aihelper.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obvovio.aihelper.R
import com.obvovio.aihelper.databinding.ActivityResultOcrBinding
import com.bravotra.baselib.activity.BaseMVVMActivity
import com.bravotra.baselib.viewmodel.BaseViewModel
import com.renvonex.modulebase.commonutil.ViewUtil

class RCOcrResultActivity : BaseMVVMActivity<ActivityResultOcrBinding, BaseViewModel>() {

    companion object{
        /**
         * These extra keys must match the ones read in initData. A missing extra shows as empty
         * text.
         */
        fun start(context: Context, title: String, result: String){
            val intent = Intent(context, RCOcrResultActivity::class.java)
            intent.putExtra("titleString", title)
            intent.putExtra("resultText", result)
            context.startActivity(intent)
        }
    }

    /**
     * The binding for this layout must provide the top bar views and tvResult that initData uses.
     */
    override fun getLayoutId(): Int? {
        return R.layout.activity_result_ocr
    }

    override fun initData(savedInstanceState: Bundle?) {
        val text = intent?.getStringExtra("resultText") ?: ""
        val titleText = intent?.getStringExtra("titleString") ?: ""

        // The spacer takes the status bar's height so the title row sits below it.
        mVDB.top.viewStatus.layoutParams.height = ViewUtil.getStatusBarHeight(this)
        mVDB.top.tvTitle.text = titleText

        mVDB.top.ivBack.setOnClickListener{
            finish()
        }

        mVDB.tvResult.text = text
    }
}
