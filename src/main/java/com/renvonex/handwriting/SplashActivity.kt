/*
 * Entry screen that opens AIMainActivity at once if the policy was accepted before, or else shows
 * PolicyDialog and, on agreement, stores the flag and opens it; declining just finishes.
 */
package com.renvonex.handwriting

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bravotra.aihelper.ui.AIMainActivity
import com.renvonex.modulebase.commonutil.SharePreferenceUtils

class SplashActivity : AppCompatActivity() {

    companion object {
        const val KEY_POLICY_DIALOG_IS_AGREED = "KEY_POLICY_DIALOG_IS_AGREED"
    }

    private val policyDialogPreference = SharePreferenceUtils(KEY_POLICY_DIALOG_IS_AGREED, false)

    /**
     * Reads and writes go through the preference delegate keyed by KEY_POLICY_DIALOG_IS_AGREED,
     * defaulting to false.
     */
    var policyDialogIsAgreed by policyDialogPreference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // A launch that only brings an existing task to the front finishes here, so no second
        // splash or dialog appears.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        if (policyDialogIsAgreed) {
            startActivity(Intent(this, AIMainActivity::class.java))
            finish()
        } else {
            PolicyDialog(this)
                .apply {
                    setPolicyListener(object : PolicyDialog.PolicyListener {
                        override fun onAgree() {
                            // Stored before navigating so later launches skip the dialog.
                            policyDialogIsAgreed = true
                            startActivity(Intent(this@SplashActivity, AIMainActivity::class.java))
                            finish()
                        }

                        override fun onExit() {
                            finish()
                        }
                    })
                }
                .show()
        }
    }
}
