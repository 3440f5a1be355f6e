package app.ad.video;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.util.HashMap;

/** The interstitial (full-screen video) adapter's state: the loaded videos by cache key. */
public class PlaqueVideoAdapter {
    public final HashMap<String, TTFullScreenVideoAd> videoAds = new HashMap<>();
}
