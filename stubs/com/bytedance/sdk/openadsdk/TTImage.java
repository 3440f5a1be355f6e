// Stand-in for the Pangle (ByteDance) ad SDK, which no registry serves: an image of a native ad (never produced here).
package com.bytedance.sdk.openadsdk;

public interface TTImage {
    String getImageUrl();
}
