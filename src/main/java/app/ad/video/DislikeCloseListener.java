/*
 * Bridges a banner's close button to the ad SDK's dislike dialog, so pressing close opens the
 * dialog rather than removing the banner itself.
 */
package app.ad.video;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import app.sdk.ads.view.BannerRenderView;

public class DislikeCloseListener implements BannerRenderView.CloseListener {
    public final TTAdDislike dislike;

    public DislikeCloseListener(TTAdDislike dislike) {
        this.dislike = dislike;
    }

    @Override
    public void closeClicked() {

        dislike.showDislikeDialog();
    }
}
