// Stand-in for the ByteDance CSJ/Pangle SDK's AdSlot (code id and accepted size).
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    private final String codeId;
    private final int width;
    private final int height;
    private final int adCount;

    private AdSlot(String codeId, int width, int height, int adCount) {
        this.codeId = codeId;
        this.width = width;
        this.height = height;
        this.adCount = adCount;
    }

    public String getCodeId() {
        return codeId;
    }

    public int getImgAcceptedWidth() {
        return width;
    }

    public int getImgAcceptedHeight() {
        return height;
    }

    public int getAdCount() {
        return adCount;
    }

    public static final class Builder {
        private String codeId = "";
        private int width;
        private int height;
        private int adCount = 1;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(codeId, width, height, adCount);
        }
    }
}
