// Stand-in for the ByteDance CSJ/Pangle SDK's TTFeedAd (express render): its view is a
// placeholder banner with the word 广告.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTFeedAd {
    private final Context context;
    private final MediationBaseManager mediationManager = new MediationBaseManager();
    private View adView;

    TTFeedAd(Context context) {
        this.context = context;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public View getAdView() {
        if (adView == null && !mediationManager.isDestroyed()) {
            adView = StubAdViews.placeholder(context, 0xFF8E24AA);
            adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (120 * context.getResources().getDisplayMetrics().density)));
            mediationManager.markShown();
        }
        return adView;
    }

    public void destroy() {
        if (adView != null) {
            StubAdViews.remove(adView);
            adView = null;
        }
        mediationManager.destroy();
    }
}
