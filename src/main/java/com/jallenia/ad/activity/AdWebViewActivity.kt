/*
 * Shows one web page in a WebView inside a screen with a title bar, a close button and a back
 * button. startActivity puts the address in the intent under INTENT_KEY. initView, which the base
 * class runs from onCreate, reads the address back, enables cookies, applies setWebViewSetting,
 * wires the buttons and then loads the page. The chrome client passes each page title to setTitle,
 * and the web client hands WeChat pay links to the system. onDestroy tears the WebView down and
 * drops the reference.
 */
package com.jallenia.ad.activity

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import com.jallenia.ad.R
import com.jallenia.ad.rewardvideo.BaseViewModel
import com.gyf.immersionbar.ImmersionBar

class AdWebViewActivity : LocalBaseActivity<BaseViewModel<*>>() {
    companion object {
        private const val INTENT_KEY = "url"

        /**
         * The url travels as a string extra under INTENT_KEY, and initView reads it back under
         * that same key.
         */
        fun startActivity(context: Context, url: String, isDark: Boolean? = false) {
            val intent = Intent(context, AdWebViewActivity::class.java)
            intent.putExtra(INTENT_KEY, url)
            context.startActivity(intent)
        }
    }

    private var mTitleView: TextView? = null
    private var url: String? = null
    private var gobackBtn: ImageView? = null
    private var ivClose: ImageView? = null
    private var webView: WebView? = null

    private fun setTitle(title: String?) {
        if (title.isNullOrEmpty()||title.startsWith("http") || title.startsWith("www.")) {
            mTitleView!!.text = ""
        } else {
            mTitleView!!.text = title
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebViewSetting(webView: WebView) {
        webView.requestFocusFromTouch()
        val webSettings = webView.settings
        webSettings?.javaScriptEnabled = true
        webSettings?.setSupportZoom(true)
        webSettings?.builtInZoomControls = false
        // Every load goes to the network and ignores cached responses.
        webSettings?.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings?.javaScriptCanOpenWindowsAutomatically = true
        webSettings?.domStorageEnabled = true
        webSettings?.allowFileAccess = true
        webSettings?.loadWithOverviewMode = true
        webSettings?.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webView.webViewClient = object : WebViewClient() {
            // Pages whose certificate fails validation are not loaded
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?,
            ) {
                handler?.cancel()
            }

            // WeChat pay links are handed to the system; every other url loads in this WebView
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // The prefix must match exactly, including the trailing question mark, so a weixin
                // link with another path falls through and the WebView tries to load it itself.
                if (url.startsWith("weixin://wap/pay?")) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(url)
                    // This goes through LocalBaseActivity.startActivityForResult, keyed by the
                    // VIEW action. A second pay link opened within 500 ms of the first is dropped.
                    startActivity(intent)
                    return true
                }
                return false
            }
        }

        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                // Each new title from the page replaces the text in the title bar.
                setTitle(title)
            }
        }
    }

    override fun initDataObserver() {
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_webview_ad
    }

    override fun initView() {
        // 状态栏颜色
        ImmersionBar.with(this).titleBar(findViewById<View>(R.id.rl)).statusBarDarkFont(true).init()
        //找到自定义的webView
        webView = findViewById(R.id.fixedWebView)
        try {
            // url stays null if the extra is absent, and the load at the end of initView asserts
            // it is non-null.
            url=intent.getStringExtra(INTENT_KEY)
        } catch (e: Exception) {
        }

        // Inside apply, this is the SDK level as an int, checked against two thresholds in turn.
        Build.VERSION.SDK_INT.apply {
            //允许第三方cookie注入
            if (this >= Build.VERSION_CODES.LOLLIPOP) {
                // Cookies from other domains are accepted for this WebView only, and only on API
                // 21 and above.
                CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
            }
            if (this >= Build.VERSION_CODES.O) {
                webView?.settings?.safeBrowsingEnabled = false
            }
        }
        ivClose = findViewById(R.id.iv_web_close)
        ivClose?.setOnClickListener {
            finish()
        }
        gobackBtn = findViewById(R.id.iv_sgad_back)
        mTitleView = findViewById(R.id.tv_sgad_title)
        gobackBtn?.setOnClickListener {
            // Back steps through the WebView history while there is any and closes the screen once
            // it is exhausted. If webView is already null, nothing happens.
            webView?.let {
                if (it.canGoBack()) {
                    it.goBack()
                } else {
                    finish()
                }
            }
        }

        webView?.apply {
            setWebViewSetting(this)
            // Settings and clients are applied before the first load, so the initial page already
            // has JavaScript, DOM storage and the url handling in place.
            loadUrl(this@AdWebViewActivity.url!!)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is cleared and destroyed after super.onDestroy and the field nulled so this
        // activity holds no reference to it afterwards.
        webView?.apply {
            clearCache(true)
            clearHistory()
            removeAllViews()
            destroy()
        }
        webView = null
    }

}
