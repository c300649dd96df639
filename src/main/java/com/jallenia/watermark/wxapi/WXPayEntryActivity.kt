/*
 * Receives WeChat's payment result through the open SDK and closes after handling it. Launch and
 * onNewIntent both route the intent to handleIntent. A successful pay response posts WeiXin with
 * an empty string and 3 on the default EventBus, and a cancel or failure only shows a toast.
 */
package com.jallenia.watermark.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.jallenia.base.data.bean.WeiXin
import com.jallenia.watermark.util.WeChatShareHelper
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import unnamed.ToastUtils2

/**
 * WeChat hands the pay answer to this activity; only a completed payment is posted, as WeiXin("", 3).
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        if (!WXAPIFactory.createWXAPI(this, WeChatShareHelper.APP_ID, false).handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        // Matched by response type, so responses to other commands only close the activity.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> EventBus.getDefault().post(WeiXin("", 3))
                BaseResp.ErrCode.ERR_USER_CANCEL -> ToastUtils2.show("取消支付")
                else -> ToastUtils2.show("支付失败")
            }
        }
        // Runs after every response, including ones the type check skips.
        finish()
    }
}
