/*
 * Handles WeChat login. The login button sends an auth request tagged "login" only while the
 * agreement box is ticked. The result comes back as a WeiXin event, handled on the main thread. A
 * non-empty code goes to loginByWeChat, whose first callback calls doGetComboList. Any later
 * comboList emission closes the screen. The agreement text carries two tappable ranges that open
 * WebViewActivity.
 */
package com.jallenia.watermark.ui.activity

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.jallenia.base.base.BaseActivity
import com.jallenia.base.data.bean.WeiXin
import com.jallenia.base.view.activity.WebViewActivity
import com.jallenia.watermark.R
import com.jallenia.watermark.databinding.ActivityLoginBinding
import com.jallenia.watermark.ui.activity.viewmodel.LoginViewModel
import com.jallenia.watermark.util.WeChatShareHelper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.ToastUtils2

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_login

    /**
     * True here lets the base class register this screen with EventBus, which is how
     * onEventMainThread receives the WeiXin result.
     */
    override fun isEventBusEnabled(): Boolean = true

    override fun initDataObserver() {
        // The value emitted is ignored; any emission, which follows doGetComboList after login,
        // closes the screen.
        viewModel.comboList.observe(this) {
            finish()
        }
    }


    override fun initView() {
        val binding = mDataBinding
        binding.ivBack.setOnClickListener { finish() }
        binding.btnLogin.setOnClickListener {
            // With the box unticked no auth request is sent, and a toast asks the user to read and
            // agree first.
            if (binding.cbAgree.isChecked){
                WeChatShareHelper(this).sendAuthRequest("login")
            }else{
                ToastUtils2.show(getText(R.string.read_and_agree))
            }
        }
        setupAgreementText()
    }


    /**
     * Both spans pass a "url" extra to WebViewActivity and draw in color_4452D8 without underline.
     * The offsets are fixed positions in login_agree_text with exclusive ends, so 5..11 covers
     * indices 5 through 10, six characters. Rewording that string means moving both ranges, or the
     * wrong words become tappable. An end past the string length makes setSpan throw.
     */
    private fun setupAgreementText() {
        val ss = SpannableStringBuilder(getString(R.string.login_agree_text))
        val userAgreementSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@LoginActivity, WebViewActivity::class.java)
                intent.putExtra(
                    "url",
                    "https://dashboard.example/service?appId=YOUR_APP_ID"
                )
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@LoginActivity, R.color.color_4452D8)
                ds.isUnderlineText = false
            }
        }
        val privacyPolicySpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@LoginActivity, WebViewActivity::class.java)
                intent.putExtra(
                    "url",
                    "https://dashboard.example/policy?appId=YOUR_APP_ID"
                )
                startActivity(intent)
            }


            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(this@LoginActivity, R.color.color_4452D8)
            }
        }

        //userAgreement 起始位置5，结束位置11
        ss.setSpan(userAgreementSpan, 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what delivers taps to ClickableSpan.onClick; without it the ranges
        // only show their colour.
        mDataBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()

        //privacyPolicy 起始位置12，结束位置18，长度6
        ss.setSpan(privacyPolicySpan, 12, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        mDataBinding.tvAgreement.text = ss
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: WeiXin) {
        // An empty code is ignored. The empty second lambda means the other outcome of
        // loginByWeChat does nothing on this screen.
        if (event.code.isNotEmpty()) {
            //微信登录
            viewModel.loginByWeChat(event.code, {
                viewModel.doGetComboList(this@LoginActivity)
            }, {})
        }
    }
}
