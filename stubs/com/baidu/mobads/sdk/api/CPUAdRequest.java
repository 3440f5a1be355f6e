// Stand-in for the Baidu Mobads SDK (content-union news ads), which no registry serves: the request parameters' builder (the stand-in loads nothing, so no parameter is kept).
package com.baidu.mobads.sdk.api;

public class CPUAdRequest {

    public static class Builder {

        public Builder setDownloadAppConfirmPolicy(int policy) {
            return this;
        }

        public Builder setCustomUserId(String userId) {
            return this;
        }

        public Builder setListScene(int scene) {
            return this;
        }

        public Builder setKeyWords(String keyWords) {
            return this;
        }

        public Builder setLpFontSize(CpuLpFontSize size) {
            return this;
        }

        public Builder addExtra(String key, String value) {
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest();
        }
    }
}
