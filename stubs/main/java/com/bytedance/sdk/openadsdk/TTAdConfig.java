// Stand-in for the ByteDance CSJ/Pangle SDK's TTAdConfig (app id and name only).
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    private final String appId;
    private final String appName;

    private TTAdConfig(String appId, String appName) {
        this.appId = appId;
        this.appName = appName;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public static final class Builder {
        private String appId = "";
        private String appName = "";

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(appId, appName);
        }
    }
}
