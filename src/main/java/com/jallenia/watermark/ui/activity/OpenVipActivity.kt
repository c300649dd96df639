/*
 * Runs the membership purchase screen. It asks the view model for the combo list, shows the user's
 * avatar, nickname and expiry, and lets the user pick a combo and one of two pay options. Pressing
 * pay hands the selected combo and the second check box state to doPay. The view model answers
 * through wechatPay, whose fields go to the WeChat SDK as a PayReq. A WeiXin event of type 3 on
 * the main thread then calls doPaySuccess. Several paths write expiryText, so whichever runs last
 * decides what is shown.
 */
package com.jallenia.watermark.ui.activity

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.data.bean.WeiXin
import com.jallenia.watermark.R
import com.jallenia.watermark.bean.VipPayWechatBean
import com.jallenia.watermark.config.GridSpacingItemDecoration
import com.jallenia.watermark.databinding.ActivityOpenVipBinding
import com.jallenia.watermark.ui.activity.adapter.VipComboAdapter
import com.jallenia.watermark.ui.activity.adapter.VipComboModel
import com.jallenia.watermark.ui.activity.viewmodel.OpenVipViewModel
import com.jallenia.watermark.util.CommonUtil
import com.jallenia.watermark.util.DensityUtil
import com.jallenia.watermark.util.WeChatShareHelper
import com.jallenia.watermark.view.weight.SmoothCheckBox
import com.tencent.mm.opensdk.modelpay.PayReq
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DateFormats
import unnamed.ToastUtils2
import unnamed.UserManager

class OpenVipActivity : BaseActivity<OpenVipViewModel, ActivityOpenVipBinding>() {

    /**
     * Created lazily and bound to the recycler in initView; it also holds the selected combo that
     * startPay reads back.
     */
    private val comboAdapter by lazy { VipComboAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.activity_open_vip
    }

    override fun initView() {
        // Requested before loadUserInfo runs its login check, so the request is already made even
        // when that check finishes the activity.
        viewModel.doGetComboList(this)
        
        // 设置返回按钮
        mDataBinding.top.backButton.setOnClickListener {
            onCloseClick(it)
        }
        
        // 设置标题
        mDataBinding.top.titleText.text = "会员中心"
        
        // 设置顶部背景色为transparent
        mDataBinding.top.root.setBackgroundColor(resources.getColor(R.color.transparent))

        // 默认选中第一个支付方式
        mDataBinding.firstPayCheck.setChecked(true)

        // 设置支付方式选择监听
        mDataBinding.secondPayLayout.setOnClickListener {
            selectSecondPayType(mDataBinding, it)
        }

        mDataBinding.firstPayLayout.setOnClickListener {
            selectFirstPayType(mDataBinding, it)
        }

        // 设置支付按钮点击事件
        mDataBinding.payButton.setOnClickListener {
            startPay(mDataBinding, it)
        }

        // 设置套餐网格
        mDataBinding.comboRecycler.layoutManager = GridLayoutManager(this, 4)
        // Uses the same span count of 4 as the layout manager, with 10 dp converted to pixels for
        // this screen's density.
        mDataBinding.comboRecycler.addItemDecoration(
            GridSpacingItemDecoration(4, DensityUtil.dp2px(10, this), false)
        )
        mDataBinding.comboRecycler.adapter = comboAdapter
        comboAdapter.setOnItemClickListener { adapter, view, position ->
            onComboClick(adapter, view, position)
        }

        // 设置支付方式选择逻辑
        mDataBinding.firstPayCheck.setOnCheckedChangeListener(object : SmoothCheckBox.OnCheckedChangeListener {
            // The first box was checked before this listener was attached, so that default does
            // not clear the second box through here.
            override fun onCheckChanged(
                checkBox: SmoothCheckBox,
                isChecked: Boolean
            ) {
                // Only a box becoming checked clears the other. Ignoring the unchecked case stops
                // the setChecked(false) below from bouncing into the other listener and unchecking
                // this one.
                if (!isChecked) return
                mDataBinding.secondPayCheck.setChecked(false)
            }

            override fun onChecked() {
            }

        })
        mDataBinding.secondPayCheck.setOnCheckedChangeListener(object : SmoothCheckBox.OnCheckedChangeListener {
            override fun onCheckChanged(
                checkBox: SmoothCheckBox,
                isChecked: Boolean
            ) {
                if (!isChecked) return
                mDataBinding.firstPayCheck.setChecked(false)
            }

            override fun onChecked() {

            }
        })

        // 登录信息
        loadUserInfo()
    }

    private fun selectSecondPayType(
        dataBinding: ActivityOpenVipBinding,
        view: View
    ) {
        dataBinding.firstPayCheck.setChecked(true)
        dataBinding.secondPayCheck.setChecked(false)
    }

    private fun selectFirstPayType(
        dataBinding: ActivityOpenVipBinding,
        view: View
    ) {
        dataBinding.firstPayCheck.setChecked(false)
        dataBinding.secondPayCheck.setChecked(true)
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun startPay(view: ActivityOpenVipBinding, it: View) {
        // Only the second check box is passed to pay, so an unchecked second box means the first
        // pay type; the trailing 0 is passed unchanged. With no combo loaded there is nothing to pay.
        comboAdapter.getSelectedItem()?.let { viewModel.doPay(this, it, view.secondPayCheck.isChecked, 0) }
    }

    private fun onComboClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getOrNull returns null for a position outside the current list, so only a position that
        // has a combo moves the selection.
        comboAdapter.data.getOrNull(position)?.let {
            comboAdapter.setSelectedPosition(position)
        }
    }

    override fun initDataObserver() {
        // 套餐列表
        viewModel.comboList.observe(this, Observer(::updateVipCombos))
        // 微信支付
        viewModel.wechatPay.observe(this, Observer(::startWechatPay))
        // 会员到期信息
        viewModel.vipStatus.observe(this, Observer(::showExpiry))
    }

    private fun showExpiry(s: String?) {
        mDataBinding.expiryText.text = s
    }

    private fun startWechatPay(payBean: VipPayWechatBean) {
        // Each field of the bean is copied unchanged; the sign is checked against the other
        // values, so none may be altered here.
        val request = PayReq().apply {
            appId = payBean.appId
            nonceStr = payBean.nonceStr
            packageValue = payBean.packageValue
            partnerId = payBean.partnerId
            prepayId = payBean.prepayId
            sign = payBean.sign
            timeStamp = payBean.timeStamp
        }
        WeChatShareHelper(this).sendPayRequest(request)
    }

    private fun updateVipCombos(
        combos: List<VipComboModel>
    ) {
        comboAdapter.setList(combos)

        // For a VIP, the stored expire time is parsed as a long and formatted, replacing any text
        // vipStatus set. Non-VIPs keep whatever expiryText already held.
        if (UserManager.isVip(this)) {
            val s = UserManager.getVipExpireTime(this)
            val date = DateFormats.dateFormat().format(s?.toLong())
            mDataBinding.expiryText.text = "$date 到期"
        }
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: WeiXin) {
        val type = event.type
        // Only type 3 leads to doPaySuccess; every other WeiXin event is ignored.
        if (3 == type) {
            viewModel.doPaySuccess(this, 0)
        }
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called, so back only closes the screen through the dialog's
        // second callback. The first callback does nothing and leaves the user here.
        CommonUtil.getOpenVipFinshDialog(this, {

        }, {
            finish()
        })
    }


    private fun loadUserInfo() {
        val wxMember = UserManager.getUserInfo(this).bindWechat
        // Any value other than 1 ends the screen at once, before the avatar and nickname are
        // loaded.
        if (wxMember != 1) {
            ToastUtils2.show("请先登录微信")
            finish()
            return
        }
        //load head image
        Glide.with(this)
            .load(UserManager.getUserInfo(this).headimgurl)
            .centerCrop()
            .error(R.mipmap.ic_launcher_round)
            .into(mDataBinding.avatar)
        mDataBinding.nickname.text =  UserManager.getUserInfo(this).nickname

        // Same expiry formatting as updateVipCombos, so the date shows before the combo list
        // arrives.
        if (UserManager.isVip(this)) {
            val s = UserManager.getVipExpireTime(this)
            val date = DateFormats.dateFormat().format(s?.toLong())

            mDataBinding.expiryText.text = "$date 到期"
        }
    }
}
