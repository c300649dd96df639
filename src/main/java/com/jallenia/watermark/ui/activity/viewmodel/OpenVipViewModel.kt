/*
 * Runs the VIP purchase screen: it loads price plans from the user API into comboList, starts an
 * Alipay or WeChat payment, and after an Alipay success re-reads the membership to update
 * vipStatus and VipSettings. Each call runs in viewModelScope and only posts LiveData when the
 * request succeeds, because the onFail and handle blocks are empty. For WeChat it only publishes
 * the server's order data through wechatPay; the view model itself does not confirm that payment.
 */
package com.jallenia.watermark.ui.activity.viewmodel

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.PayTask
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.base.LazyInstance
import com.jallenia.watermark.bean.VipPayWechatBean
import com.jallenia.watermark.net.ApiClient.request
import com.jallenia.watermark.net.ApiClient.userApi
import com.jallenia.watermark.ui.activity.adapter.VipComboModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.DateFormats
import unnamed.Logger
import unnamed.ToastUtils2
import unnamed.VipSettings

class OpenVipViewModel: BaseViewModel<LazyInstance<*>>() {
    private val mutableComboList = MutableLiveData<List<VipComboModel>>()

    //套餐列表
    val comboList: LiveData<List<VipComboModel>> = mutableComboList

    private val mutableWechatPay = MutableLiveData<VipPayWechatBean>()

    //微信支付数据
    val wechatPay: LiveData<VipPayWechatBean> = mutableWechatPay

    private val mutableVipStatus = MutableLiveData<String>()

    //会员状态文案
    val vipStatus: LiveData<String> = mutableVipStatus


    /**
     * 获取vip套餐列表
     */
    fun doGetComboList(context: Context) {
        viewModelScope.launch {
            val result = request { userApi.getVipInfo(hashMapOf()) }
            result.onSuccess { data ->
                val tempList = arrayListOf<VipComboModel>()
                data.priceList?.filterNotNull()?.forEach {
                    // A null or non-numeric type becomes 0, so "3" gives 3 and "abc" gives 0.
                    val type = it.type?.toIntOrNull() ?: 0
                    tempList.add(VipComboModel(it.title.orEmpty(),"¥"+it.price.orEmpty(),"¥"+it.fakePrice.orEmpty(),type,it.desc.orEmpty(),"限时优惠",it))
                    // The VIP flag and expiry are written inside the loop, once per plan, so a
                    // null or empty priceList leaves VipSettings unchanged.
                    val isVip = data.isVip?.toIntOrNull() ?: 0
                    VipSettings.setVip(context, isVip == 1)
                    if(isVip == 1){
                        // A missing or unparsable expiry is stored as "0".
                        val expireTime = data.vipExpireTime?.toLongOrNull() ?: 0
                        VipSettings.setVipExpireTime(context, expireTime.toString())
                    }
                }
                // A read-only copy is posted, and it is an empty list when there are no plans.
                mutableComboList.value = tempList.toList()
            }.onFail { }.handle { }
        }
    }

    /**
     * 发起支付
     */
    fun doPay(activity: FragmentActivity, vipComboModel: VipComboModel,isWechatPay: Boolean,vipType:Int) {
        // vipType 0 maps to parent type 1, and any other value, such as 3, maps to 2.
        val parentVipType = if(vipType == 0) 1 else 2
        viewModelScope.launch {
            if(!isWechatPay) {
                request { userApi.getZfbPay(hashMapOf("parentVipType" to parentVipType.toString(),"vipType" to vipComboModel.type.toString())) }
                    .onSuccess {
                        //支付宝支付
                        val result = async(Dispatchers.IO) {
                            // payV2 blocks until the Alipay flow ends, so it runs on
                            // Dispatchers.IO; true asks the SDK to show its loading view.
                            PayTask(activity).payV2(it.orderString, true)
                        }.await()
                        Logger.debug("支付宝支付结果", result.toString())
                        val status = result["resultStatus"] ?: ""
                        // In Alipay's result map, "9000" marks a successful payment; any other
                        // status shows the memo text instead.
                        if (status == "9000") {
                            doPaySuccess(activity, vipType)
                        } else {
                            val message = result["memo"] ?: ""
                            ToastUtils2.show(message)
                        }
                    }.onFail {}.handle {}
            }else{
                request { userApi.getWechatPay(hashMapOf("parentVipType" to parentVipType.toString(),"vipType" to vipComboModel.type.toString())) }.onSuccess {
                    //微信支付
                    mutableWechatPay.value = it
                }.onFail {}.handle {}
            }
        }
    }

    /**
     * Re-reads the membership after a payment and posts either the expiry text or the not-a-member
     * text to vipStatus.
     */
    fun doPaySuccess(context: Context,vipType: Int) {
        viewModelScope.launch {
            val result =
                request {
                    //延迟1秒后再查询会员信息
                    delay(1000)
                    userApi.getVipInfo(hashMapOf())
                }
            result.onSuccess {
                (it.isVip?.toIntOrNull() ?: 0).let { isVip ->
                    if (isVip == 1) {
                        // A missing expiry becomes 0, and that value is still formatted into the
                        // status text and stored.
                        val expireTime = it.vipExpireTime?.toLongOrNull() ?: 0
                        mutableVipStatus.value = DateFormats.dateFormat().format(expireTime)+" 到期"
                        VipSettings.setVipExpireTime(context, expireTime.toString())
                    }else{
                        mutableVipStatus.value = "你还不是会员，开通后立享会员权益"
                    }
                    // The flag is written after either branch, so VipSettings follows the server's
                    // latest answer.
                    VipSettings.setVip(context, isVip == 1)
                }
            }.onFail {}.handle {}

        }
    }

}
