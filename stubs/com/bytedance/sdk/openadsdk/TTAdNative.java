// Stand-in for the Pangle (ByteDance) ad SDK, which no registry serves: the load callbacks (no ad is ever loaded).
package com.bytedance.sdk.openadsdk;

import java.util.List;

public interface TTAdNative {
    interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    interface NativeAdListener {
        void onError(int code, String message);

        void onNativeAdLoad(List<TTNativeAd> ads);
    }
}
