// Stand-in for the Pangle (ByteDance) content SDK (news feed widgets), which no registry serves: the init configuration (only its init listener is kept; the SDK's debug and log switches change nothing here).
package com.bytedance.sdk.dp;

public class DPSdkConfig {
    public final InitListener initListener;

    DPSdkConfig(Builder builder) {
        initListener = builder.initListener;
    }

    public interface InitListener {
        void onInitComplete(boolean success);
    }

    public static class Builder {
        private InitListener initListener;

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder needInitAppLog(boolean need) {
            return this;
        }

        public Builder initListener(InitListener listener) {
            initListener = listener;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(this);
        }
    }
}
