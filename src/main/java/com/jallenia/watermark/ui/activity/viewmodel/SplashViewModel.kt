/*
 * Registers this device with the server and, when that succeeds, stores the returned token and
 * user along with the day and time of registration. The request carries the device model and real
 * channel. A successful Result leads to onSuccess, while any other Result or an error leads to
 * onFail.
 */
package com.jallenia.watermark.ui.activity.viewmodel

import android.os.Build
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.base.LazyInstance
import com.jallenia.base.data.bean.UserBean
import com.jallenia.base.data.net.Result
import com.jallenia.watermark.net.ApiClient
import com.jallenia.watermark.util.CommonUtil
import unnamed.AppHolder
import unnamed.Logger
import unnamed.Prefs
import unnamed.TodayRecord
import unnamed.UserStore

/**
 * 描述　: splash viewModel
 */

class SplashViewModel : BaseViewModel<LazyInstance<*>>() {

    /**
     * Keys under which the registration date and time are stored in Prefs.
     */
    private val registerKey = "today_register"
    private val registerTimeKey = "today_register_time"

    fun login(onSuccess: () -> Unit, onFail: () -> Unit) {
        launch(
            block = {
                // Device info is collected here and sent with the request
                val map = HashMap<String, String>()
                map["model"] = Build.MODEL
                map["realChannel"] = CommonUtil.getRealChannel()
                ApiClient.request<UserBean> {
                    ApiClient.userApi.register(map)
                }
            },
            onSuccess = { resultResponse: Result<UserBean> ->
                if (resultResponse is Result.Success) {
                    Logger.log(">>>token==" + resultResponse.data.token)
                    UserStore.saveToken(AppHolder.context(), resultResponse.data.token)
                    UserStore.saveUser(AppHolder.context(), resultResponse.data)
                    // These values are stored only after the token and user are saved, and before
                    // the caller is told.
                    Prefs.put(AppHolder.context(), registerKey, TodayRecord.today())
                    Prefs.put(AppHolder.context(), registerTimeKey, TodayRecord.now())
                    onSuccess()

                } else {
                    // A non-Success result is treated the same as a thrown error.
                    onFail()
                }
            }, onError = {
                onFail()
            }
        )
    }
}
