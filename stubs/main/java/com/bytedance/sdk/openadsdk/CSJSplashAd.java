// Stand-in for the ByteDance CSJ/Pangle SDK's CSJSplashAd: shows a placeholder in the container,
// reports show, then closes itself (count-down over) after StubAdViews.SHOW_MS.
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * No tap on the placeholder is ever reported through onSplashAdClick, which the SDK calls when the
 * user taps the ad.
 */
public class CSJSplashAd {
    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    /** closeType of onSplashAdClose when the count-down ran out. */
    public static final int CLOSE_TYPE_COUNT_DOWN_OVER = 2;

    private final MediationBaseManager mediationManager = new MediationBaseManager();
    private volatile SplashAdListener listener;
    private boolean shown;

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        if (shown || mediationManager.isDestroyed()) {
            return;
        }
        shown = true;
        container.addView(StubAdViews.placeholder(container.getContext(), 0xFF3949AB),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mediationManager.markShown();
        StubAdViews.MAIN.post(() -> {
            SplashAdListener l = listener;
            if (l != null) {
                l.onSplashAdShow(this);
            }
        });
        StubAdViews.MAIN.postDelayed(() -> {
            SplashAdListener l = listener;
            if (l != null && !mediationManager.isDestroyed()) {
                l.onSplashAdClose(this, CLOSE_TYPE_COUNT_DOWN_OVER);
            }
        }, StubAdViews.SHOW_MS);
    }
}
