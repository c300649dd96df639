/*
 * Loads the VIP price plans and runs the WeChat login, both as coroutines in viewModelScope that
 * go through ApiClient.request and branch on the result. The plans become VipComboModel rows
 * published through comboList, and the VIP flag and expiry time are written to UserStore. A
 * successful login stores the token and user, then posts LoginSuccessEvent before calling the
 * caller's onSuccess.
 */
package com.jallenia.watermark.ui.activity.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.base.LazyInstance
import com.jallenia.watermark.event.LoginSuccessEvent
import com.jallenia.watermark.net.ApiClient
import com.jallenia.watermark.ui.activity.adapter.VipComboModel
import com.jallenia.watermark.util.CommonUtil
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.AppProvider
import unnamed.Logger
import unnamed.ToastUtils2
import unnamed.UserStore
import java.util.UUID

class LoginViewModel : BaseViewModel<LazyInstance<*>>() {

    /**
     * Only this class writes the list; observers get the read-only comboList view.
     */
    private val comboListLive = MutableLiveData<List<VipComboModel>>()
    val comboList: LiveData<List<VipComboModel>> = comboListLive

    fun doGetComboList(context: Context) {
        viewModelScope.launch {
            val result = ApiClient.request {
                val params = hashMapOf<String, String>()// 请求参数
                ApiClient.userApi.getVipInfo(params)
            }
            result.onSuccess { vipInfo ->
                val list = mutableListOf<VipComboModel>()
                vipInfo.priceList?.filterNotNull()?.forEach{
                    // A missing or non-numeric type becomes 0.
                    val typeInt = it.type?.toIntOrNull() ?: 0
                    val item = VipComboModel(
                        it.title.orEmpty(),
                        "¥" + it.price.orEmpty(),
                        "¥" + it.fakePrice.orEmpty(),
                        typeInt,
                        it.desc.orEmpty(),
                        "限时优惠",
                        it
                    )
                    list.add(item)

                    // The VIP flag is written once per price entry, so with a null or empty
                    // priceList UserStore keeps its old value.
                    val isVip = vipInfo.isVip?.toIntOrNull() ?: 0
                    UserStore.setVip(context, isVip == 1)
                    if (isVip == 1) {
                        // An unparsable expiry is stored as "0".
                        val expire = vipInfo.vipExpireTime?.toLongOrNull() ?: 0L
                        UserStore.setVipExpireTime(context, expire.toString())
                    }
                }
                // Observers receive an immutable copy of the built list; a failed request leaves
                // the previous value in place.
                comboListLive.value = list.toList()
            }.onFail {}.handle {}
        }
    }

    fun loginByWeChat(code: String, onSuccess: () -> Unit, onFail: () -> Unit) {
        viewModelScope.launch {
            val result = ApiClient.request {
                Logger.log(">>>code==$code")
                val params = hashMapOf<String, String>()// 请求参数
                params["code"] = code
                // A fresh random deviceId is sent on each login attempt, so it does not identify
                // the device across calls.
                params["deviceId"] = UUID.randomUUID().toString()
                params["realChannel"] = CommonUtil.getRealChannel()
                ApiClient.userApi.doBindWechat(params)
            }
            result.onSuccess {
                ToastUtils2.show("登录成功")
                UserStore.saveToken(AppProvider.application, it.token)
                UserStore.saveUser(AppProvider.application, it)
                Logger.log(">>>it id==" + it.id)
                Logger.log(">>>it headimgurl==" + it.headimgurl)
                Logger.log(">>>it nickname==" + it.nickname)
                EventBus.getDefault().post(LoginSuccessEvent(0))
                onSuccess()
            }.onFail { onFail() }.handle {}
        }
    }
}
