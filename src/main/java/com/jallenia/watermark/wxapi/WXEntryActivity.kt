/*
 * Receives WeChat's sign-in result through the open SDK and then closes itself. A fresh launch and
 * onNewIntent both pass the intent to handleIntent, which calls back onReq or onResp. A granted
 * sign-in posts WeiXin with the code and 1 on the default EventBus, while cancel and other errors
 * only show a toast.
 */
package com.jallenia.watermark.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.jallenia.base.data.bean.WeiXin
import com.jallenia.watermark.util.WeChatShareHelper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import unnamed.ToastUtils2

/**
 * WeChat hands the sign-in answer to this activity; a granted sign-in is posted as WeiXin(code, 1).
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later getIntent calls see the newest answer.
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        // An intent the SDK cannot handle closes the activity at once.
        if (!WXAPIFactory.createWXAPI(this, WeChatShareHelper.APP_ID, false).handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp) {
            when (resp.errCode) {
                // A null code is posted as an empty string.
                BaseResp.ErrCode.ERR_OK -> EventBus.getDefault().post(WeiXin(resp.code.orEmpty(), 1))
                BaseResp.ErrCode.ERR_USER_CANCEL -> ToastUtils2.show("取消登录")
                else -> ToastUtils2.show("登录失败")
            }
        }
        // Reached for every response, including ones that are not sign-in results.
        finish()
    }
}
