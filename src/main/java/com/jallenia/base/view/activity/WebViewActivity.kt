/*
 * In-app browser that builds its whole layout in code. A white bar 48dp tall holds a back label
 * and a title that follows the page's title. Below it, a WebView fills the remaining height. The
 * page comes from the "url" extra. Back navigates the page history before leaving the activity,
 * and the WebView is destroyed together with the activity.
 */
package com.jallenia.base.view.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** Shows the page given by the "url" extra under a title bar with a back button. */
class WebViewActivity : AppCompatActivity() {

    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Converts 48dp to pixels. At a density of 3 this is 144 px, and the back label's side
        // padding becomes 48 px.
        val barHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, resources.displayMetrics).toInt()
        val back = TextView(this).apply {
            text = "‹ 返回"
            textSize = 16f
            gravity = Gravity.CENTER
            setPadding(barHeight / 3, 0, barHeight / 3, 0)
            setTextColor(Color.parseColor("#333333"))
            // Routes the label through the onBackPressed override, so it steps back in page
            // history first.
            setOnClickListener { onBackPressed() }
        }
        val title = TextView(this).apply {
            textSize = 17f
            gravity = Gravity.CENTER_VERTICAL
            setSingleLine()
            setTextColor(Color.parseColor("#333333"))
        }
        val bar = LinearLayout(this).apply {
            setBackgroundColor(Color.WHITE)
            addView(back, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight))
            // Width 0 with weight 1 gives the title all bar width that the back label leaves.
            addView(title, LinearLayout.LayoutParams(0, barHeight, 1f))
        }
        webView = WebView(this).apply {
            // JavaScript and DOM storage are enabled so that script-driven pages can run.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Setting a WebViewClient keeps link navigation inside this view.
            webViewClient = WebViewClient()
            webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, t: String?) {
                    // The bar title updates each time the page reports a new title.
                    title.text = t
                }
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar)
            // Height 0 with weight 1 lets the WebView take all height below the bar.
            addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        // Without the extra, nothing is loaded and the page stays blank.
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
    }

    override fun onBackPressed() {
        // The activity closes only when the page has no history to go back to.
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy to release its resources while the
        // activity still exists.
        webView.destroy()
        super.onDestroy()
    }
}
