// Stand-in for the Pangle (ByteDance) content SDK (news feed widgets), which no registry serves: init always reports failure, and the widgets it makes show no content.
package com.bytedance.sdk.dp;

import android.content.Context;

import androidx.fragment.app.Fragment;

public final class DPSdk {
    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory() {
        @Override
        public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
            return new EmptyWidget();
        }

        @Override
        public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
            return new EmptyWidget();
        }
    };

    private DPSdk() {
    }

    public static void init(Context context, String configName, DPSdkConfig config) {
        if (config != null && config.initListener != null) {
            config.initListener.onInitComplete(false);
        }
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    /** A widget without content: its fragment shows nothing. */
    private static final class EmptyWidget implements IDPWidget {
        private final Fragment fragment = new Fragment();

        @Override
        public Fragment getFragment() {
            return fragment;
        }
    }
}
