// Stand-in for the ByteDance CSJ/Pangle SDK's TTFullScreenVideoAd (also the GroMore "new
// interstitial"): a full-screen placeholder shows for StubAdViews.SHOW_MS, then the ad closes.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTFullScreenVideoAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private final MediationBaseManager mediationManager = new MediationBaseManager();
    private FullScreenVideoAdInteractionListener listener;
    private boolean shown;

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Returns false (and shows nothing) when this ad was already shown or the activity is finishing. */
    public boolean showFullScreenVideoAd(Activity activity) {
        if (shown || activity.isFinishing()) {
            return false;
        }
        shown = true;
        FullScreenVideoAdInteractionListener l = listener;
        View view = StubAdViews.cover(activity, 0xFF00897B);
        mediationManager.markShown();
        StubAdViews.MAIN.post(() -> {
            if (l != null) {
                l.onAdShow();
            }
        });
        // Always plays to the end here; unlike the SDK, onSkippedVideo and onAdVideoBarClick never
        // fire.
        StubAdViews.MAIN.postDelayed(() -> {
            StubAdViews.remove(view);
            if (l != null) {
                l.onVideoComplete();
                l.onAdClose();
            }
        }, StubAdViews.SHOW_MS);
        return true;
    }
}
