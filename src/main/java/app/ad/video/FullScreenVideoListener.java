/*
 * Receives load results for a full-screen video ad and reports them to its controller. A failure
 * passes the numeric code as a string, with the first two fields left empty. A successful load
 * records the SDK request id, notifies success, and stores the ad in the adapter's videoAds map
 * under the controller's cache key, where later showing code can fetch it. Only the cached variant
 * that takes an ad argument reports caching.
 */
package app.ad.video;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import host.base.log.AppLog;

import app.lib.core.util.common.tools.CoroutineUtils;
import app.sdk.ad.base.AdController;

public class FullScreenVideoListener implements TTAdNative.FullScreenVideoAdListener {
    public final PlaqueVideoAdapter cache;
    public final AdController adParam;

    public FullScreenVideoListener(PlaqueVideoAdapter cache, AdController adParam) {
        this.cache = cache;
        this.adParam = adParam;
    }

    @Override
    public void onError(int code, String message) {
        CoroutineUtils.logInfo(AppLog.TAG, "HeadlinePlaqueVideo  errorCode"+code+"loadVideo : onError" + message);
        adParam.notifyLoadFail("", "", String.valueOf(code), message);
    }

    @Override
    public void onFullScreenVideoCached() {
    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        CoroutineUtils.logInfo(AppLog.TAG, "HeadlinePlaqueVideo  loadInterstitial : onFullScreenVideoCached 有参数");
        adParam.notifyCached();
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd interstitialVideoAd) {
        // The id is copied only when the ad, its extra-info map and a non-empty request_id are all
        // present; otherwise the param is left unset.
        if (interstitialVideoAd != null && interstitialVideoAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) interstitialVideoAd.getMediaExtraInfo().get("request_id"))) {
            adParam.putParam("request_id", (String) interstitialVideoAd.getMediaExtraInfo().get("request_id"));
        }
        adParam.notifyLoadSuccess();
        CoroutineUtils.logInfo(AppLog.TAG, "HeadlinePlaqueVideo  loadInterstitial : onIsReady");
        cache.videoAds.put(adParam.getCacheKey(), interstitialVideoAd);
    }
}
