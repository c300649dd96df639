/*
 * Shows a policy-consent dialog over mActivity. onContentViewCreated fills the title and tip with
 * the app name and appends an optional label suffix. It then picks one of two flows: a two-step
 * panel when isAbove is set and the channel is "003", otherwise the full guide view. Both flows
 * turn two ranges of the guide_tips text into links that open WebViewActivity. On consent, both
 * store "isAgreePolicy" in KeyValueStore, run the granted callback once and dismiss, while
 * declining finishes mActivity.
 */
package com.jallenia.watermark.dialog

import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.jallenia.base.view.activity.WebViewActivity
import com.jallenia.watermark.R
import com.jallenia.watermark.view.weight.SmoothCheckBox
import com.didichuxing.doraemonkit.util.ToastUtils
import unnamed.ChannelConfig
import unnamed.KeyValueStore
import unnamed.click

class AgreementDialog: QQClearDialog {
    /**
     * Decides what the full flow's cancel text does: true finishes the activity, false only resets
     * the flag to true and relabels the text.
     */
    private var finishOnClick = true
    /**
     * Set through setOnGrantedListener and cleared right after it runs, so a second grant in the
     * same dialog does not call it again.
     */
    private var onGrantedCallback: (() -> Unit)? = null
    /**
     * Null when the no-argument constructor is used, in which case onContentViewCreated returns
     * before binding anything.
     */
    private var mActivity: AppCompatActivity? = null
    private var isAbove = false
    
    fun setOnGrantedListener(onGranted: () -> Unit) {
        this.onGrantedCallback = onGranted
    }

    constructor () : super()

    constructor (mActivity: AppCompatActivity, isAbove:Boolean = false) : super(R.layout.layout_guide_dialog)  {
        this.mActivity = mActivity
        this.isAbove = isAbove
    }

    /**
     * Two-step flow: the checkbox only restyles the agree button through CheckedStyleListener, and
     * consent is taken when the button is pressed while the box is checked.
     */
    private fun bindTwoStepAgreement(llTwoView:View, viewLayout: View) {
        val txtAgreement = llTwoView.findViewById<TextView>(R.id.txtAgreement)
        val buAgree = llTwoView.findViewById<View>(R.id.btnGuide)
        val txtCancelGuide = llTwoView.findViewById<TextView>(R.id.txtCancelGuide)
        val cbAgreement = llTwoView.findViewById<SmoothCheckBox>(R.id.cbAgreement)
        val informationFullText = SpannableStringBuilder(mActivity?.getString(R.string.guide_tips))
        // Opens WebViewActivity with the service page passed as the "url" extra; the policy span
        // below does the same for the policy page.
        val informationClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val information = Intent(context, WebViewActivity::class.java)
                information.putExtra("url", "https://dashboard.agreement.example/service?appId=82")
                context?.startActivity(information)
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(mActivity!!, R.color.colorPrimary)
                ds.isUnderlineText = false
            }
        }
        val policyClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val policy = Intent(context, WebViewActivity::class.java)
                policy.putExtra("url", "https://dashboard.agreement.example/policy?appId=82")
                context?.startActivity(policy)
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(mActivity!!, R.color.colorPrimary)
            }
        }
        // Offsets are fixed against the guide_tips text: characters 5 to 10 become the service
        // link and 12 to 17 the policy link, because the end index is exclusive, so index 11 stays
        // plain.
        informationFullText.setSpan(informationClickableSpan, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what routes taps on the TextView to the ClickableSpans.
        txtAgreement.movementMethod = LinkMovementMethod.getInstance()
        informationFullText.setSpan(policyClickableSpan, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        txtAgreement.text = informationFullText
        cbAgreement.setOnCheckedChangeListener(CheckedStyleListener(buAgree, this))
        buAgree.click {
            if (cbAgreement.isChecked) {
                KeyValueStore.put("isAgreePolicy", true)
                onGrantedCallback?.invoke()
                // Nulling the callback stops repeated taps from running it twice before the
                // dismiss takes effect.
                onGrantedCallback = null
                dismiss()
            } else {
                ToastUtils.showShort(getText(R.string.guide_agreement_tips))
            }
        }
        // Declining here always finishes mActivity, unlike the full flow's cancel text.
        txtCancelGuide.setOnClickListener(::onDeclineClick)
    }

    private fun onDeclineClick(view: View?) {
        mActivity?.finish()
    }

    /**
     * Full flow: pressing the agree button toggles the checkbox, and consent is handled in the
     * checkbox listener's onChecked hook rather than in the button handler.
     */
    private fun bindFullAgreement(viewLayout: View) {
        val txtAgreement = viewLayout.findViewById<TextView>(R.id.txtAgreement)
        val buAgree = viewLayout.findViewById<View>(R.id.btnGuide)
        val txtCancelGuide = viewLayout.findViewById<TextView>(R.id.txtCancelGuide)
        val cbAgreement = viewLayout.findViewById<SmoothCheckBox>(R.id.cbAgreement)
        val informationFullText = SpannableStringBuilder(mActivity?.getString(R.string.guide_tips))
        val informationClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val information = Intent(context, WebViewActivity::class.java)
                information.putExtra("url", "https://dashboard.agreement.example/service?appId=82")
                context?.startActivity(information)
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(mActivity!!, R.color.colorPrimary)
                ds.isUnderlineText = false
            }
        }
        val policyClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val policy = Intent(context, WebViewActivity::class.java)
                policy.putExtra("url", "https://dashboard.agreement.example/policy?appId=82")
                context?.startActivity(policy)
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(mActivity!!, R.color.colorPrimary)
            }
        }
        informationFullText.setSpan(informationClickableSpan, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        txtAgreement.movementMethod = LinkMovementMethod.getInstance()
        informationFullText.setSpan(policyClickableSpan, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        txtAgreement.text = informationFullText
        cbAgreement.setOnCheckedChangeListener(object :SmoothCheckBox.OnCheckedChangeListener{
            override fun onCheckChanged(box: SmoothCheckBox?, isChecked: Boolean) {
            }

            override fun onChecked() {
                KeyValueStore.put("isAgreePolicy", true)
                onGrantedCallback?.invoke()
                onGrantedCallback = null
                dismiss()
            }
        })
        buAgree.click {
            cbAgreement.setChecked(!cbAgreement.isChecked,true)
        }
        txtCancelGuide.setOnClickListener{
            onDeclineOrBack(txtCancelGuide, it)
        }
    }

    /**
     * With finishOnClick true, its starting value, the activity is closed; otherwise the flag goes
     * back to true and the text becomes guide_btn_text, so the next tap closes it.
     */
    private fun onDeclineOrBack(txtCancelGuide: TextView, view: View?) {
        if (finishOnClick) {
            mActivity?.finish()
        } else {
            finishOnClick = true
            txtCancelGuide.text = mActivity?.getString(R.string.guide_btn_text)
        }
    }

    override fun onContentViewCreated(viewLayout: View) {
        super.onContentViewCreated(viewLayout)
        // Without an activity the inflated layout stays as it is, with no text, spans or listeners
        // bound.
        mActivity?:return
        // QQClearDialog's back-key handler checks isCancelable, so this keeps the back key from
        // dismissing the dialog.
        isCancelable = false
        val txtContent = viewLayout.findViewById<TextView>(R.id.txtContent)
        val txtAppName = viewLayout.findViewById<TextView>(R.id.txtMainTitle)
        // agreement_dialog_title2 is a format string that receives app_name; the tip below uses
        // agreement_dialog_context9 the same way.
        txtAppName.text = String.format(
            mActivity!!.getString(R.string.agreement_dialog_title2),
            mActivity!!.getString(R.string.app_name)
        )

        val txtTip = viewLayout.findViewById<TextView>(R.id.txtTip)
        txtTip.text = String.format(
            mActivity!!.getString(R.string.agreement_dialog_context9),
            mActivity!!.getString(R.string.app_name)
        )


        // A non-empty suffix is appended as "(suffix)：" after the existing content, so suffix "A"
        // turns "Text" into "Text(A)："; a null or empty suffix leaves the text alone.
        val labelSuffix = com.jallenia.startover_lib.StartOverConfig.labelSuffix()
        if (!TextUtils.isEmpty(labelSuffix)) {
            val stringBuffer = StringBuffer(txtContent.text)
            stringBuffer.append("(${labelSuffix})：")
            txtContent.text = stringBuffer
        }

        val viewGuide = viewLayout.findViewById<View>(R.id.viewGuide)
        val llTwoView = viewLayout.findViewById<View>(R.id.lvTwoView)
        // Each branch shows its own container and hides the other, changing visibility only when
        // it differs, then binds the listeners for that container.
        if (isAbove && ChannelConfig.channel() == "003") {
            if (viewGuide.visibility != View.GONE) {
                viewGuide.visibility = View.GONE
            }
            if (llTwoView.visibility != View.VISIBLE) {
                llTwoView.visibility = View.VISIBLE
            }
            bindTwoStepAgreement(llTwoView, viewLayout)
        } else {
            if (viewGuide.visibility != View.VISIBLE) {
                viewGuide.visibility = View.VISIBLE
            }
            if (llTwoView.visibility != View.GONE) {
                llTwoView.visibility = View.GONE
            }
            bindFullAgreement(viewLayout)
        }
    }
}
