// Stand-in for the ByteDance CSJ/Pangle SDK's TTAdSdk: init and start always succeed.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static final TTAdManager manager = new TTAdManager();
    private static TTAdConfig config;
    private static boolean ready;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        if (config == null) {
            callback.fail(4000, "TTAdSdk.init not called");
            return;
        }
        ready = true;
        callback.success();
    }

    /** Test hook: forget the started SDK, as a new process would (tests share one JVM). */
    public static void reset() {
        config = null;
        ready = false;
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
