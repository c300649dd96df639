// Stand-in for the WeChat app behind the WeChat OpenSDK (com.tencent.mm.opensdk): plays WeChat's part locally.
// Sign-in succeeds with an auth code "<openId>.<nonce>" (the backend stand-in accepts it); payment answers
// "cancelled" (errCode -2) unless a test sets payErrCode. Like WeChat, the answer is delivered by starting the
// app's <package>.wxapi.WXEntryActivity (sign-in) or .wxapi.WXPayEntryActivity (pay) with the answer as extras.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import java.util.UUID;

public final class WXStandIn implements IWXAPI {
    /** Test hooks: the answer the stand-in WeChat gives. */
    public static volatile int payErrCode = BaseResp.ErrCode.ERR_USER_CANCEL;
    public static volatile int authErrCode = BaseResp.ErrCode.ERR_OK;
    public static volatile String openId = "o_standin_wechat_user";
    /** The last request the app sent, for tests to read. */
    public static volatile BaseReq lastReq;

    public static void reset() {
        payErrCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        authErrCode = BaseResp.ErrCode.ERR_OK;
        openId = "o_standin_wechat_user";
        lastReq = null;
    }

    private final Context context;
    private String registeredAppId;

    WXStandIn(Context context, String appId) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.registeredAppId = appId;
    }

    /**
     * Unlike the real SDK, no installed WeChat is asked: the id is stored even when empty, and
     * only its emptiness decides the result.
     */
    @Override
    public boolean registerApp(String appId) {
        registeredAppId = appId;
        return appId != null && !appId.isEmpty();
    }

    /**
     * Unlike the real SDK, WeChat is never reached. Any sign-in or pay request that passes
     * checkArgs gets true, and its answer comes from the static test hooks through the app's own
     * entry activity.
     */
    @Override
    public boolean sendReq(BaseReq req) {
        if (req == null || registeredAppId == null || !req.checkArgs()) {
            return false;
        }
        lastReq = req;
        BaseResp resp;
        String entry;
        if (req instanceof SendAuth.Req) {
            SendAuth.Resp auth = new SendAuth.Resp();
            auth.errCode = authErrCode;
            auth.state = ((SendAuth.Req) req).state;
            if (auth.errCode == BaseResp.ErrCode.ERR_OK) {
                auth.code = openId + "." + UUID.randomUUID().toString().replace("-", "");
            }
            resp = auth;
            entry = ".wxapi.WXEntryActivity";
        } else if (req instanceof PayReq) {
            PayResp pay = new PayResp();
            pay.errCode = payErrCode;
            pay.prepayId = ((PayReq) req).prepayId;
            pay.extData = ((PayReq) req).extData;
            resp = pay;
            entry = ".wxapi.WXPayEntryActivity";
        } else {
            return false;
        }
        resp.transaction = req.transaction;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        Intent intent = new Intent()
                .setClassName(context.getPackageName(), context.getPackageName() + entry)
                .putExtras(extras)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        new Handler(Looper.getMainLooper()).post(() -> context.startActivity(intent));
        return true;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || handler == null) {
            return false;
        }
        switch (extras.getInt("_wxapi_command_type", 0)) {
            case com.tencent.mm.opensdk.constants.ConstantsAPI.COMMAND_SENDAUTH:
                handler.onResp(new SendAuth.Resp(extras));
                return true;
            case com.tencent.mm.opensdk.constants.ConstantsAPI.COMMAND_PAY_BY_WX:
                handler.onResp(new PayResp(extras));
                return true;
            default:
                return false;
        }
    }
}
