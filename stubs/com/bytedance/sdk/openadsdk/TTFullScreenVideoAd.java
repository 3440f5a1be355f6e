// Stand-in for the Pangle (ByteDance) ad SDK, which no registry serves: a loaded full-screen video ad (never produced here).
package com.bytedance.sdk.openadsdk;

import java.util.Map;

public interface TTFullScreenVideoAd {
    Map<String, Object> getMediaExtraInfo();
}
