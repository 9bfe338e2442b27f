/*
 * Bottom dialog asking the user to accept the user agreement and privacy policy, reporting the
 * choice through a listener that must be set before a button is pressed. onCreate inflates the
 * binding, then fills the subtitle, wires both buttons and builds linked body text whose two links
 * each open WebActivity with a title and a URL from Constants. Outside taps do nothing, and the
 * back key goes through the decline button's handler.
 */
package com.renvonex.handwriting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bravotra.aihelper.ui.dialog.BaseDialog
import com.bravotra.baselib.activity.WebActivity
import com.dornenor.paperstar.databinding.DialogPlicyBinding
import com.renvonex.modulebase.commonutil.ToastUtils
import com.renvonex.modulebase.commonutil.http.Constants
import com.renvonex.modulebase.commonutil.view.TextLink

class PolicyDialog(context: Context) : BaseDialog(context, R.style.BottomDialogNotAnim) {

    interface PolicyListener {
        fun onAgree()
        fun onExit()
    }

    private var listener: PolicyListener? = null
    /**
     * Zero until the first decline press, so that first press always falls outside the two-second
     * window and only shows the toast.
     */
    private var lastBackPressTime = 0L
    private lateinit var binding: DialogPlicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogPlicyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        setupContent()
        setCanceledOnTouchOutside(false)
    }

    private fun initViews() {
    }

    private fun setupContent() {
        binding.subTitle.text = "感谢您使用${context.getString(R.string.app_name)}"
        // Declining requires a second press within two seconds
        binding.disAgreenView.setOnClickListener {
            // Example: presses at 10000 ms and 11500 ms differ by 1500, so the second exits; a
            // second press at 12500 ms would only show the toast again and restart the window.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtils.showToast(context, R.string.press_again_exit_app)
                lastBackPressTime = System.currentTimeMillis()
            } else {
                dismiss()
                listener?.onExit()
            }
        }
        binding.agreenView.setOnClickListener {
            dismiss()
            listener?.onAgree()
        }
        val link = TextLink.create()
            .appendText("${context.getString(R.string.app_name)}特别看重您的隐私保护。 我们把所获取的权限写在了")
            .appendLink("《用户协议》") {
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtra("title", "用户协议")
                intent.putExtra("url", Constants.userAgreementUrl)
                context.startActivity(intent)
            }
            .appendText("和")
            .appendLink("《隐私政策》") {
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtra("title", "隐私政策")
                intent.putExtra("url", Constants.privacyPolicyUrl)
                context.startActivity(intent)
            }
            .appendText("，请您仔细阅读链接里面的内容，我们会保护您的个人隐私不被侵犯。\n如果您已充分阅读并且理解和接受以上两份协议的内容，请点击下方的“同意”按钮开始接受我们的服务。")
        link.applyTo(binding.contentText)
    }

    fun setPolicyListener(listener: PolicyListener) {
        this.listener = listener
    }

    override fun onBackPressed() {
        // Back therefore also needs two presses to exit.
        binding.disAgreenView.callOnClick()
    }
}
