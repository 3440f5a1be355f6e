package app.ad.video;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.HashMap;

import app.sdk.ad.base.AdController;

/**
 * The reward and express video adapter's state: the loaded reward videos by cache key and whether the video shown
 * now has earned its reward.
 */
public class NetworkCheckHolder {
    public boolean rewardVerified;
    public final HashMap<String, TTRewardVideoAd> rewardAds = new HashMap<>();

    /** The user disliked the express ad of [adParam]: it closes and is let go. */
    public void dislikeAd(AdController adParam) {
        adParam.notifyClose();
        adParam.release();
    }
}
