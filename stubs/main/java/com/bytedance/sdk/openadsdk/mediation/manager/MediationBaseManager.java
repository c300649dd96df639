// Stand-in for the ByteDance GroMore mediation manager of a loaded ad: best eCPM after load,
// show eCPM once the ad has been shown.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationBaseManager {
    /**
     * Fixed here, unlike GroMore, which reports the loaded ad's own network and eCPM.
     */
    private final MediationAdEcpmInfo info = new MediationAdEcpmInfo("pangle", "10");
    private boolean shown;
    private boolean destroyed;

    public void markShown() {
        shown = true;
    }

    public MediationAdEcpmInfo getBestEcpm() {
        return info;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return shown ? info : null;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
    }
}
