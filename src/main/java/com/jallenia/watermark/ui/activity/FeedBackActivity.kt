/*
 * Collects a feedback text and a WeChat ID and submits them after checks. The debounced submit
 * click checks each field and returns on the first empty one. Only then does submitFeedback run,
 * which checks again, shows a success toast and closes the screen. handleMessage turns a message's
 * text into a toast and can also leave the screen.
 */
package com.jallenia.watermark.ui.activity

import android.os.Message
import android.text.TextUtils
import android.widget.EditText
import android.widget.RelativeLayout

import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.watermark.R
import com.jallenia.watermark.databinding.ActivityFeedbackBinding

import unnamed.ClickDebouncer
import unnamed.ToastUtils2

class FeedBackActivity : BaseActivity<BaseViewModel<*>, ActivityFeedbackBinding>() {
    /**
     * All three views are bound in initView from the data binding; touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contactInput: EditText
    private lateinit var contentInput: EditText
    private lateinit var submitButton: RelativeLayout
    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    // 模拟向服务器提交反馈内容的操作
    private fun submitFeedback(suggestion: String, wechatId: String) {
        // TextUtils.isEmpty also treats null as empty, so these checks return before the success
        // toast for both null and "" input.
        if (TextUtils.isEmpty(suggestion)) {
            ToastUtils2.show("请输入内容!")
            return
        }

        if (TextUtils.isEmpty(wechatId)) {
            ToastUtils2.show("请输入微信号")
            return
        }

        // 模拟提交反馈内容成功
        showToast("反馈成功！")
        finish()


    }

    override fun initView() {
        contactInput = mDataBinding.feedbackContact
        contentInput = mDataBinding.feedbackContent
        submitButton = mDataBinding.feedbackSubmit
        mDataBinding.feedbackBack.setOnClickListener {
            onBackPressed()
        }
        mDataBinding.tvTitle.text = "意见反馈"
        // The lambda checks the content field before the contact field, so a tap with both empty
        // shows only the content toast.
        ClickDebouncer.setDebouncedClick(
            submitButton,
            200
        ) {
            if (contentInput.text.toString().length == 0) {
                showToast("还没有填写哦")
                return@setDebouncedClick
            }

            if (contactInput.text.toString().length == 0) {
                showToast("还没有填写微信号哦")
                return@setDebouncedClick
            }
            submitFeedback(
                contentInput.text.toString(), contactInput
                    .text.toString()
            )
        }
    }

    override fun initDataObserver() {
    }

    override fun handleMessage(msg: Message): Boolean {
        val msgStr = msg.obj as String
        // Non-empty text in obj becomes a toast; what == 1 also leaves the screen through back,
        // and the base class still receives the message afterwards.
        if (!TextUtils.isEmpty(msgStr)) {
            ToastUtils2.show(msgStr)
        }
        if (msg.what == 1) {
            onBackPressed()
        }
        return super.handleMessage(msg)
    }

}
