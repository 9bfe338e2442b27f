/*
 * Activity that shows a web page in a WebView. initData configures and loads the page from the
 * "url" intent extra, sets the title from the "title" extra and wires the on-screen back button.
 * The toolbar title later follows the page's own title. Both the hardware back key and the back
 * button step through web history before closing the activity.
 */
package com.bravotra.baselib.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bravotra.baselib.R
import com.bravotra.baselib.databinding.ActivityWebBinding
import com.bravotra.baselib.util.AndroidBug5497Workaround
import com.bravotra.baselib.viewmodel.BaseViewModel

class WebActivity : BaseMVVMActivity<ActivityWebBinding, BaseViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }

    override fun initView() {

    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebSettings() {
        // JavaScript and DOM storage are on, LOAD_NO_CACHE always fetches from the network, and
        // MIXED_CONTENT_NEVER_ALLOW blocks http resources inside an https page.
        mVDB.webView.settings.blockNetworkImage = false
        mVDB.webView.settings.javaScriptEnabled = true
        mVDB.webView.settings.domStorageEnabled = true
        mVDB.webView.settings.useWideViewPort = true
        mVDB.webView.settings.loadWithOverviewMode = true
        mVDB.webView.settings.databaseEnabled = true
        mVDB.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        mVDB.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // Page scripts can call this activity's @JavascriptInterface methods, such as testTodo, as
        // android.testTodo().
        mVDB.webView.addJavascriptInterface(this, "android")
        mVDB.webView.loadData("", "text/html", "UTF-8")
        // The "url" extra is required; if it is missing, this throws NullPointerException.
        mVDB.webView.loadUrl(intent.getStringExtra("url")!!)
        mVDB.webView.webChromeClient = object : WebChromeClient() {
            // Fires when the page reports its title, replacing the text taken from the "title"
            // extra in initData.
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                mVDB.title.text = view.title
            }
        }
        mVDB.webView.webViewClient = MyWebViewClient()
    }

    private inner class MyWebViewClient : WebViewClient() {
        /**
         * Returning the default false keeps link navigation inside this WebView.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    override fun initData(bundle: Bundle?) {
        AndroidBug5497Workaround.assistActivity(this)
        initWebSettings()
        // Runs after loading has started, but the page title arrives later and overwrites this
        // value.
        mVDB.title.text = intent.getStringExtra("title") ?: ""
        mVDB.back.setOnClickListener { view -> onBackClick(this, view) }
    }

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    fun testTodo() {

    }

    /**
     * Consumes the back key while there is web history; otherwise the default handling closes the
     * activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && mVDB.webView.canGoBack()) {
            mVDB.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun onBackClick(activity: WebActivity, view: View) {
        if (activity.mVDB.webView.canGoBack()) {
            activity.mVDB.webView.goBack()
        } else {
            activity.finish()
        }
    }
}
