// Stand-in for the ByteDance CSJ/Pangle SDK's TTRewardVideoAd: a full-screen placeholder plays for
// StubAdViews.SHOW_MS, the reward is verified, then the ad closes.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    }

    private final MediationBaseManager mediationManager = new MediationBaseManager();
    private RewardAdInteractionListener listener;
    private boolean shown;

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        RewardAdInteractionListener l = listener;
        if (shown || activity.isFinishing()) {
            if (l != null) {
                l.onVideoError();
            }
            return;
        }
        shown = true;
        View view = StubAdViews.cover(activity, 0xFFE65100);
        mediationManager.markShown();
        StubAdViews.MAIN.post(() -> {
            if (l != null) {
                l.onAdShow();
            }
        });
        // Unlike the real SDK, the ad closes itself after SHOW_MS and always reports a valid
        // reward of type 0 with empty extras, whatever the viewer does.
        StubAdViews.MAIN.postDelayed(() -> {
            StubAdViews.remove(view);
            if (l != null) {
                l.onVideoComplete();
                l.onRewardArrived(true, 0, new Bundle());
                l.onAdClose();
            }
        }, StubAdViews.SHOW_MS);
    }
}
