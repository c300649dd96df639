/*
 * Handles device login and logout for the user screen. cancelLogin sends a device login with a
 * newly generated id. On success it stores the returned token and user and sets loginState to
 * true. exitLogin sends the device model and channel and reports the outcome through the caller's
 * two callbacks. When that call succeeds, it first stores the returned token and user.
 */
package com.jallenia.watermark.ui.fragment.viewmodel

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.base.LazyInstance
import com.jallenia.base.data.net.Result
import com.jallenia.watermark.net.ApiClient
import com.jallenia.watermark.util.CommonUtil
import kotlinx.coroutines.launch
import unnamed.AppProvider
import unnamed.Logger
import unnamed.UserManager
import java.util.UUID

class UserFViewModel : BaseViewModel<LazyInstance<*>>() {
    private val loginStateMutable = MutableLiveData<Boolean>()
    val loginState: LiveData<Boolean> = loginStateMutable

    fun cancelLogin() {
        viewModelScope.launch {
            ApiClient.request {
                val params = HashMap<String, String>()
                // A new random UUID is generated on every call, so repeated calls send a different
                // deviceId each time.
                params["deviceId"] = UUID.randomUUID().toString()
                params["model"] = Build.MODEL
                ApiClient.userApi.deviceLogin(params)

            }.let {
                it.onSuccess { bean ->
                    UserManager.saveToken(AppProvider.application(), bean.token)
                    UserManager.saveUser(AppProvider.application(), bean)
                    Logger.log(">>>it id==${bean.id}")
                    Logger.log(">>>it headimgurl==${bean.headimgurl}")
                    Logger.log(">>>it nickname==${bean.nickname}")
                    // loginState is only ever set to true here; a failed call leaves it unchanged
                    // and goes through handle.
                    loginStateMutable.value = true
                }
            }.onFail {}.handle {}
        }
    }

    /**
     * onFail is called for any result other than Result.Success and also from the third block
     * passed to launch.
     */
    fun exitLogin(onSuccess: () -> Unit, onFail: () -> Unit) {
        launch({
            val params = HashMap<String, String>()
            params["model"] = Build.MODEL
            params["realChannel"] = CommonUtil.getRealChannel()
            ApiClient.request {
                ApiClient.userApi.exitLogin(params)
            }
        }, { result ->
            when (result) {
                is Result.Success -> {
                    val user = result.data
                    Logger.log(">>>token==${user.token}")
                    // exitLogin replaces the stored token and user with those from the response
                    // rather than clearing them.
                    UserManager.saveToken(AppProvider.application(), user.token)
                    UserManager.saveUser(AppProvider.application(), result.data)
                    Logger.log(">>>it id==${result.data.id}")
                    Logger.log(">>>it headimgurl==${result.data.headimgurl}")
                    Logger.log(">>>it nickname==${result.data.nickname}")
                    // onSuccess runs only after both the token and the user have been saved.
                    onSuccess.invoke()
                }
                else -> {
                    onFail.invoke()
                }
            }
        }, {
            onFail.invoke()
        })
    }
}
