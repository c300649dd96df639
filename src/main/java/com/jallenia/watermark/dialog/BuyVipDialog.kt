/*
 * Shows a bottom-sheet dialog that lists VIP price plans, lets the user pick WeChat or Alipay and
 * starts payment, logging the user in through WeChat first when needed. onCreate inflates the
 * layout, fills the title and button from UserStore, loads the plans with doGetCombo and registers
 * for EventBus. The buy button either asks WeChat for authorization, opens the login screen, or
 * requests an order and hands it to the chosen payment SDK. Login and WeChat payment results come
 * back as WeiXin events, which bind the account and replay the buy click, or refresh plans and
 * close. Every coroutine started here is kept in jobs so that dismiss can cancel them.
 */
package com.jallenia.watermark.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alipay.sdk.app.PayTask
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.data.bean.WeiXin
import com.jallenia.base.view.activity.WebViewActivity
import com.jallenia.watermark.R
import com.jallenia.watermark.bean.VipInfoBean
import com.jallenia.watermark.config.GridSpacingItemDecoration
import com.jallenia.watermark.databinding.DialogOpenVipBinding
import com.jallenia.watermark.event.LoginSuccessEvent
import com.jallenia.watermark.net.ApiClient
import com.jallenia.watermark.ui.activity.LoginActivity
import com.jallenia.watermark.ui.activity.adapter.VipComboAdapter
import com.jallenia.watermark.ui.activity.adapter.VipComboModel
import com.jallenia.watermark.util.CommonUtil
import com.jallenia.watermark.util.DensityUtil
import com.jallenia.watermark.util.WeChatShareHelper
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppContext
import unnamed.DateUtil
import unnamed.Logger
import unnamed.ToastUtils2
import unnamed.UserStore
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.UUID

/**
 * Built only through Builder. The activity is held weakly, and each path that needs it stops
 * quietly once it has been collected.
 */
class BuyVipDialog private constructor(
    activity: FragmentActivity,
    private val paySuccessMode: Boolean,
    private val onPaySuccessCallback: () -> Unit,
    private val onLoginSuccess:() -> Unit,
    private val onDismissCallback: () -> Unit
) : Dialog(activity, R.style.BuyVipDialogTheme) {


    /**
     * Weak so an open dialog or a pending coroutine does not keep a finished activity in memory.
     */
    private val activityRef = WeakReference<FragmentActivity>(activity)
    /**
     * Null until onCreate has inflated it; refreshVipStatus and updateBuyText do nothing while it
     * is null.
     */
    private var binding: DialogOpenVipBinding? = null

    /**
     * Starts as WeChat and is written only by selectPayMethod; onBuyClick reads it to choose the
     * payment request.
     */
    private var isWechatSelected = true
    /**
     * Collects jobs from doGetCombo, onBuyClick, paySuccessAfter and the login handler so that
     * dismiss can cancel them together.
     */
    private val jobs: MutableList<Job> = mutableListOf()

    /**
     * Only the dismiss callback can be set, so paySuccessMode stays true and the pay-success and
     * login callbacks stay empty lambdas.
     */
    class Builder(private val activity: FragmentActivity) {
        private var paySuccessMode: Boolean = true
        private var onPaySuccessCallback: () -> Unit = {}
        private var onLoginSuccess: () -> Unit = {}
        private var onDismissCallback: () -> Unit = {}

        fun setOnDismiss(onDismiss: () -> Unit): Builder {
            this.onDismissCallback = onDismiss
            return this
        }

        fun show() {
            BuyVipDialog(
                activity = activity,
                paySuccessMode = paySuccessMode,
                onPaySuccessCallback = onPaySuccessCallback,
                onLoginSuccess = onLoginSuccess,
                onDismissCallback = onDismissCallback
            ).show()
        }
    }



    private val comboAdapter by lazy { VipComboAdapter() }



    /**
     * With paySuccessMode on, refreshes the plans and VIP state before closing. dismiss then runs
     * inside the doGetCombo callback, which fires only for a 200 response with a non-empty plan
     * list. Otherwise the dialog stays open.
     */
    private fun paySuccessAfter() {
        if (paySuccessMode) {
            activityRef.get()?.lifecycleScope?.launch {
                doGetCombo {
                    dismiss()
                }
            }?.let { jobs.add(it) }
        } else {
            dismiss()
        }
    }

    /**
     * Keeps the two button backgrounds and isWechatSelected in step, so exactly one method is
     * marked selected.
     */
    private fun selectPayMethod(selectWechat: Boolean, binding: DialogOpenVipBinding) {
        if (selectWechat) {
            binding.tvDialogPayWx.setBackgroundResource(R.drawable.bg_pay_method_selected)
            binding.tvDialogPayZfb.setBackgroundResource(R.drawable.bg_pay_method_normal)
        } else {
            binding.tvDialogPayWx.setBackgroundResource(R.drawable.bg_pay_method_normal)
            binding.tvDialogPayZfb.setBackgroundResource(R.drawable.bg_pay_method_selected)
        }
        isWechatSelected = selectWechat
    }

    /**
     * 权益描述
     */
    private fun refreshVipStatus() {
        // The title changes only for a WeChat-bound user whose hasVipExpire check is true. The
        // subtitle changes only while zero to seven days remain.
        val binding = this.binding
        if(binding!=null){
            val userInfo = UserStore.getUserInfo(context)
            if(userInfo.bindWechat == 1){
                if(UserStore.hasVipExpire(context)){
                    val calendar: Calendar = Calendar.getInstance()
                    calendar.timeInMillis=(UserStore.getVipExpireTime(context)?.toLong()!!)
                    // 距到期的剩余天数
                    val diffDay: Int =
                        ((calendar.timeInMillis - Calendar.getInstance().timeInMillis) / (1000 * 60 * 60 * 24)).toInt()
                    Logger.log(">>>有效期=="+ DateUtil.getFormatter().format(calendar.time))
                    if(diffDay in 0..7){
                        binding.tvDialogTitle.text ="会员即将到期，立即续费!"
                        if(diffDay == 0){
                            binding.tvDialogSubtitle.text = "您的VIP今天过期"
                        }else{
                            binding.tvDialogSubtitle.text ="您的VIP有效期至" + DateUtil.getFormatter().format(calendar.time)
                        }
                    }else{
                        binding.tvDialogTitle.text ="会员尊享权益"
                    }

                }
            }
        }

    }


    /**
     * Reads bindWechat from UserStore on every call, so calling it again after a login switches
     * the button to the plain open label.
     */
    private fun updateBuyText() {
        val binding = this.binding
        if(binding!=null){
            val userInfo = UserStore.getUserInfo(context)
            if(userInfo.bindWechat == 1){
                binding.tvDialogBuy.text ="立即开通"
            }else{
                binding.tvDialogBuy.text ="登录并开通"
            }
            refreshVipStatus()
        }
    }

    /**
     * Replaces the adapter list with the fetched plans. Missing fields become empty strings,
     * prices get a ¥ prefix, and an unparsable type becomes 0. onInfo runs only when the list is
     * non-empty. runCatching swallows network and parsing exceptions, so a failed request shows
     * nothing.
     */
    private fun doGetCombo(onInfo: (VipInfoBean) -> Unit = {}) {
        val activity = activityRef.get() ?: return
        activity.lifecycleScope.launch {
            runCatching {
                val response = ApiClient.userApi.getVipInfo(HashMap())
                if (response.code == "200") {
                    response.data?.let { vipInfoBean ->
                        val listData = vipInfoBean.priceList?.map {
                            VipComboModel(
                                name = it.title ?: "",
                                price = "¥${it.price ?: ""}",
                                fakePrice = "¥${it.fakePrice ?: ""}",
                                type = it.type?.toIntOrNull() ?: 0,
                                notice = it.desc ?: "",
                                subTitle = "限时优惠",
                                data = it
                            )
                        } ?: emptyList()
                        comboAdapter.setList(listData.toMutableList())
                        if (comboAdapter.data.isNotEmpty()) {
                            onInfo(vipInfoBean)
                        }

                        // 更新VIP状态
                        val isVip = vipInfoBean.isVip?.toIntOrNull() ?: 0
                        UserStore.setVip(activity, 1 == isVip)
                        if (1 == isVip) {
                            // The expiry is saved only for VIP users. A non-numeric value is saved
                            // as "0".
                            val vipExpireTime = vipInfoBean.vipExpireTime?.toLongOrNull() ?: 0L
                            UserStore.saveVipExpireTime(activity, vipExpireTime.toString())
                        }
                    }
                } else {
                    ToastUtils2.show(response.msg)
                }
            }
        }.let { jobs.add(it) }
    }


    /**
     * Replays the buy click listener, which is onBuyClick, through the view so it runs once the
     * login has been saved.
     */
    private fun clickBuyButton() {
        binding?.tvDialogBuy?.performClick()
    }

    // --- Click Listener Logic ---

    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun onMemberClick(activity: FragmentActivity, v: View) {
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("url", "https://dashboard.example/member?appId=APP_ID")
        activity.startActivity(intent)
    }

    private fun onWechatSelected(binding: DialogOpenVipBinding, v: View) {
        selectPayMethod(true, binding)
    }

    private fun onAlipaySelected(binding: DialogOpenVipBinding, v: View) {
        selectPayMethod(false, binding)
    }

    /**
     * There are three outcomes. A user not bound to WeChat triggers a WeChat auth request, and its
     * result arrives through onLoginEventMainThread. A bound user with plans loaded gets a payment
     * request for the selected plan. A bound user with an empty plan list closes the dialog and
     * opens LoginActivity. Nothing happens when the activity is not a BaseActivity.
     */
    private fun onBuyClick(activity: FragmentActivity, v: View) {
        val userInfo = UserStore.getUserInfo(activity)
        if (userInfo.bindWechat == 1) {
            val baseActivity = activityRef.get() as? BaseActivity<*, *>
            if (baseActivity != null) {
                if (UserStore.getUserInfo(activity).bindWechat == 1 && comboAdapter.data.isNotEmpty()) {

                    activity.lifecycleScope.launch {
                        val paramsMap = HashMap<String, String>()
                        paramsMap["parentVipType"] = "1"
                        // vipType comes from the adapter's selected plan, and parentVipType is
                        // always "1".
                        paramsMap["vipType"] = comboAdapter.getSelectedItem()!!.type.toString()
                        if (!isWechatSelected) {
                            runCatching {
                                val response = ApiClient.userApi.getZfbPay(paramsMap)
                                if (response.code == "200") {
                                    response.data?.let { bean ->
                                        val result = async(Dispatchers.IO) {
                                            PayTask(activity).payV2(bean.orderString, true)
                                        }.await()
                                        Logger.log("支付宝支付结果", result.toString())
                                        val resultStatus = result["resultStatus"] ?: ""
                                        // Only a resultStatus of "9000" is treated as success
                                        // here. Any other status shows the returned memo, which is
                                        // an empty toast when memo is missing.
                                        if ("9000" == resultStatus) {
                                            paySuccessAfter()
                                        } else {
                                            ToastUtils2.show(result["memo"] ?: "")
                                        }
                                    }
                                } else {
                                    ToastUtils2.show(response.msg)
                                }
                            }
                        } else {
                            runCatching {
                                val response = ApiClient.userApi.getWechatPay(paramsMap)
                                if (response.code == "200") {
                                    response.data?.let { bean ->
                                        val req = PayReq()
                                        req.appId = bean.appId
                                        req.nonceStr = bean.nonceStr
                                        req.packageValue = bean.packageValue
                                        req.partnerId = bean.partnerId
                                        req.prepayId = bean.prepayId
                                        req.sign = bean.sign
                                        req.timeStamp = bean.timeStamp
                                        WeChatShareHelper(activity).sendPayRequest(req)
                                    }
                                } else {

                                    ToastUtils2.show(response.msg)
                                }
                            }
                        }
                    }.let { jobs.add(it) }
                } else {
                    dismiss()
                    baseActivity.startActivity(Intent(activity, LoginActivity::class.java))
                }
            }
        } else {
            WeChatShareHelper(activity).sendAuthRequest("login")
        }
    }

    /**
     * Positions outside the current list are ignored, so a stale click after setList cannot select
     * a missing item.
     */
    private fun onComboItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val selectedItem = comboAdapter.data.getOrNull(position)
        selectedItem?.let {
            comboAdapter.setSelectedPosition(position)
        }
    }

    /**
     * Runs once the dialog is shown and applies full width and wrap-content height to the window
     * again, as in onCreate.
     */
    private fun onShowSetLayout(dialog: DialogInterface) {
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Unregisters from EventBus first so no later WeiXin event reaches a closed dialog. Next it
     * cancels every tracked job, then calls the dismiss callback, then the platform dismiss. A
     * dismiss triggered from inside a tracked coroutine also cancels that coroutine.
     */
    override fun dismiss() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        jobs.forEach {
            it.cancel()
        }

        onDismissCallback()
        super.dismiss()
    }

    fun isWechatSelectedState(): Boolean {
        return isWechatSelected
    }

    /**
     * binding is set before refreshVipStatus and updateBuyText, because both do nothing while it
     * is null. updateBuyText also runs refreshVipStatus a second time. If the activity is already
     * gone, nothing is built, but EventBus registration below still happens.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityRef.get()?.let { activity ->
            val binding = DialogOpenVipBinding.inflate(activity.layoutInflater)
            this.binding = binding

            refreshVipStatus()
            updateBuyText()

            // 设置关闭按钮监听器
            binding.btnDialogClose.setOnClickListener(::onCloseClick)

            // 设置会员和支付方式的监听器
            binding.tvDialogMember.setOnClickListener { v -> onMemberClick(activity, v) }
            binding.tvDialogPayWx.setOnClickListener{v -> onWechatSelected(binding,v) }
            binding.tvDialogPayZfb.setOnClickListener{v -> onAlipaySelected(binding,v) }
            binding.tvDialogBuy.setOnClickListener{v -> onBuyClick(activity,v) }


            // 设置 RecyclerView 和 Adapter
            binding.rvDialogCombo.layoutManager = GridLayoutManager(activity, 4)
            binding.rvDialogCombo.addItemDecoration(
                GridSpacingItemDecoration(
                    4,
                    DensityUtil.dp2px(
                        10,
                        activity
                    ), false
                )
            )
            binding.rvDialogCombo.adapter = comboAdapter
            comboAdapter.setOnItemClickListener { adapter, view, position ->
                onComboItemClick(adapter, view, position)
            }

            // 设置 Dialog 属性
            setContentView(binding.root)
            setCanceledOnTouchOutside(true)
            setCancelable(true)

            setOnShowListener(::onShowSetLayout)

            // 设置窗口布局参数
            window?.let { window ->
                val attributes = window.attributes
                // A full-width sheet sitting at the bottom.
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
                attributes.windowAnimations = R.style.BuyVipDialogAnim
                attributes.gravity = Gravity.BOTTOM
                window.attributes = attributes
            }

            // The plan request starts last, once the adapter is attached, so setList has a
            // RecyclerView to draw into.
            doGetCombo()
        }

        // The check stops a second registration, which EventBus would reject if onCreate ran
        // again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


    /**
     * Every WeiXin event reaches both this handler and onLoginEventMainThread. This one acts only
     * on type 3, which leads to paySuccessAfter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(weixin: WeiXin) {
        Logger.log(">>>支付成功event==" + weixin.code)
        if (3 == weixin.type) {
            paySuccessAfter()
        }
    }

    /**
     * Acts on any WeiXin event with a non-empty code, and sends that code to bind the account.
     * Each call sends a new random UUID as deviceId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEventMainThread(weixin: WeiXin) {
        Logger.log(">>>Loginevent==" + weixin.code)
        if (weixin.code.isNotEmpty()) {
            activityRef.get()?.lifecycleScope?.launch {
                runCatching {
                    val paramsMap = HashMap<String, String>()
                    paramsMap["code"] = weixin.code
                    paramsMap["deviceId"] = UUID.randomUUID().toString()
                    paramsMap["realChannel"] = CommonUtil.getRealChannel()

                    val response = ApiClient.userApi.doBindWechat(paramsMap)
                    if (response.code == "200") {
                        response.data?.let { user ->
                            ToastUtils2.show("登录成功")
                            val application = AppContext.getApplication()
                            // The token and user are saved before clickBuyButton, so the replayed
                            // onBuyClick sees bindWechat from the new user. That takes it to the
                            // payment branch instead of another auth request.
                            UserStore.saveToken(application, user.token)
                            UserStore.saveUser(AppContext.getApplication(), user)
                            EventBus.getDefault().post(LoginSuccessEvent(5))
                            updateBuyText()
                            onLoginSuccess()
                            // This replay continues the purchase the user started before logging
                            // in.
                            clickBuyButton()
                        }
                    } else {
                        ToastUtils2.show(response.msg)
                    }
                }

            }?.let { jobs.add(it) }
        }
    }
}
