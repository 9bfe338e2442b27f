/*
 * Loading dialog showing a looping Lottie animation; the view is set up in onCreate, played on
 * each show and cancelled on dismiss.
 */
package com.bravotra.aihelper.ui.dialog

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.obvovio.aihelper.R

class LoadingDialog(context: Context) : AlertDialog(context, R.style.my_dialog) {

    private var lottieAnimationView: LottieAnimationView? = null

    override fun dismiss() {
        super.dismiss()
        lottieAnimationView?.cancelAnimation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading)
        lottieAnimationView = findViewById<LottieAnimationView>(R.id.lv_loading)
        lottieAnimationView?.setCacheComposition(false)
        // Stops any leftover playback before loading the animation from raw resources, with its
        // images read from the loading asset folder.
        lottieAnimationView?.cancelAnimation()
        lottieAnimationView?.imageAssetsFolder = "loading/"
        lottieAnimationView?.setAnimation(R.raw.corver)
        lottieAnimationView?.repeatCount = LottieDrawable.INFINITE
    }

    override fun show() {
        // Must come first: the first show triggers onCreate, which assigns lottieAnimationView, so
        // before it the field is null and nothing would play.
        super.show()
        if (lottieAnimationView != null) {
            if (lottieAnimationView!!.isAnimating) {
                lottieAnimationView?.cancelAnimation()
            }
        }
        lottieAnimationView?.playAnimation()
    }
}
