/*
 * Handles a dislike choice on an ad by closing it out. Controllers of type plaque get a close
 * notification, then the position is removed from the ad manager and the controller is released.
 */
package app.ad.video;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import app.lib.core.util.common.tools.CoroutineUtils;
import app.text.span.style.SpanStyler;
import app.sdk.ad.base.AdController;
import app.sdk.ad.base.AdManager;

public class PlaqueDislikeListener implements TTAdDislike.DislikeInteractionCallback {

    public final AdController adParam;

    public PlaqueDislikeListener(AdController adParam) {
        this.adParam = adParam;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        // Other ad types skip the close callback, but they are still removed and released.
        if(adParam.getAdType().equals("plaque")){
            adParam.notifyClose();
        }
        CoroutineUtils.logDebug("SHLogUtil", SpanStyler.newBuilder("adParam.getPositionName() = ").append(adParam.getPositionName()).toString());
        AdManager.getInstance().removeAd(adParam.getPositionName());
        adParam.release();
    }

    @Override
    public void onCancel() {
    }
}
