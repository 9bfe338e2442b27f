/*
 * Runs an activity for a result and hands that result to a callback given per launch. register
 * must be called before launch, which stores the callback in one shared field that the registered
 * result handler reads.
 */
package com.bravotra.aihelper.ui.activity

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat

class ActivityResultLauncher {

    private lateinit var launcher: androidx.activity.result.ActivityResultLauncher<Intent>
    private var resultCallback: ((ActivityResult) -> Unit)? = {}

    fun launch(
        intent: Intent,
        compat: ActivityOptionsCompat? = null,
        function: ((ActivityResult) -> Unit)? = {}
    ) {
        // A later launch overwrites this callback, and a null callback means the result is
        // dropped.
        resultCallback = function
        launcher.launch(intent, compat)

    }

    fun register(activity: AppCompatActivity) {
        launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            dispatchResult(it)
        }
    }

    private fun dispatchResult(result: ActivityResult) {
        resultCallback?.invoke(result)
    }
}
