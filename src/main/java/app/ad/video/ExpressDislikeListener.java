/*
 * Handles the ad SDK's dislike dialog for an express ad. Showing and cancelling the dialog are
 * only logged. Picking a reason hands the controller to the holder's dislikeAd and then logs the
 * chosen value.
 */
package app.ad.video;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import host.base.log.AppLog;

import app.lib.core.util.common.tools.CoroutineUtils;
import app.text.span.style.SpanStyler;
import app.sdk.ad.base.AdController;

public class ExpressDislikeListener implements TTAdDislike.DislikeInteractionCallback {

    public final NetworkCheckHolder owner;
    public final AdController adParam;

    public ExpressDislikeListener(NetworkCheckHolder listener,
                                  AdController adParam) {

        this.owner = listener;
        this.adParam = adParam;
    }

    @Override
    public void onShow() {
        // The dialog appearing is only logged; it is not an ad show.
        CoroutineUtils.logDebug(AppLog.TAG, "HeadlineExpress      setDislikeCallback   onShow --- ");


    }

    @Override
    public void onCancel() {
        CoroutineUtils.logDebug(AppLog.TAG, "HeadlineExpress      setDislikeCallback   onCancel --- ");
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        // The holder acts first, and the log after it only records the selected reason text. The
        // position and enforce arguments are not used.
        owner.dislikeAd(adParam);

        SpanStyler.logAppend("HeadlineExpress      setDislikeCallback   onSelected ---  value = ",
                value, AppLog.TAG);
    }

}
