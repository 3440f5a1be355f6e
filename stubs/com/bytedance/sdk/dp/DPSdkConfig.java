// Stand-in for the Pangle (ByteDance) content SDK (news feed widgets), which no registry serves: the init configuration.
package com.bytedance.sdk.dp;

public class DPSdkConfig {
    public final boolean debug;
    public final boolean needInitAppLog;
    public final InitListener initListener;

    DPSdkConfig(Builder builder) {
        debug = builder.debug;
        needInitAppLog = builder.needInitAppLog;
        initListener = builder.initListener;
    }

    public interface InitListener {
        void onInitComplete(boolean success);
    }

    public static class Builder {
        private boolean debug;
        private boolean needInitAppLog;
        private InitListener initListener;

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder needInitAppLog(boolean need) {
            needInitAppLog = need;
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
