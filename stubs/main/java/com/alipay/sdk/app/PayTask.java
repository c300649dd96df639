// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask: answers every order "cancelled by the user"
// (resultStatus "6001") unless a test sets resultStatus; "9000" means paid.
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Test hook: the resultStatus the stand-in answers with. */
    public static volatile String resultStatus = "6001";
    /** The last order string the app paid, for tests to read. */
    public static volatile String lastOrderInfo;

    public static void reset() {
        resultStatus = "6001";
        lastOrderInfo = null;
    }

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Answers at once and shows nothing; the SDK's payV2 blocks until the user finishes paying.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (orderInfo == null || orderInfo.isEmpty()) {
            result.put("resultStatus", "4000");
            result.put("memo", "订单参数错误");
            result.put("result", "");
            return result;
        }
        lastOrderInfo = orderInfo;
        String status = resultStatus;
        result.put("resultStatus", status);
        result.put("memo", memo(status));
        result.put("result", "9000".equals(status) ? "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\"}}" : "");
        return result;
    }

    private static String memo(String status) {
        switch (status) {
            case "9000": return "";
            case "8000": return "正在处理中";
            case "6001": return "用户中途取消";
            case "6002": return "网络连接出错";
            default: return "订单支付失败";
        }
    }
}
