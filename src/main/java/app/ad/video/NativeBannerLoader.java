/*
 * Receives native banner results from the ad SDK and turns the first returned ad into an on-screen
 * banner. Errors and empty data are passed to the AdController. A valid ad fills a NativeAdModel
 * and picks an image. It then attaches SDK interaction callbacks that report clicks and shows back
 * to the controller. While the cache is enabled, it renders a BannerRenderView in a 50 dp bottom
 * frame and wires the close button to the dislike dialog. It attaches the frame to the host or the
 * activity and stores it in the cache so removeBanner can find it.
 */
package app.ad.video;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.List;

import plugin.core.log.LogConfig;
import plugin.widget.NativeAdContainer;

import app.text.format.helper.SpanHelper;
import app.sdk.ads.controller.AdController;
import app.sdk.ads.controller.AdHost;
import app.sdk.ads.controller.AdManager;
import app.sdk.ads.view.BannerRenderView;
import app.sdk.ads.view.NativeAdModel;
import app.lib.base.util.android.common.CoroutineUtils;

public class NativeBannerLoader implements TTAdNative.NativeAdListener {
    public final NativeBannerCache cache;
    public final AdController adController;
    public final AdHost host;

    public NativeBannerLoader(NativeBannerCache cache, AdController adController, AdHost host) {
        this.cache = cache;
        this.adController = adController;
        this.host = host;
    }

    @Override
    public void onError(int i, final String s) {
        // The SDK's numeric code is passed on as a string. Nothing is added to the cache, so no
        // banner view exists for this request.
        adController.onError(String.valueOf(i), s);
        CoroutineUtils.logError(LogConfig.TAG, "HeadlineNative " + " Native banner load failed,errorCode=" + i + ",errorMsg=" + s);
    }

    @Override
    public void onNativeAdLoad(List<TTNativeAd> list) {
        // Load completion is signalled before validation, so it fires even when the result turns
        // out to be empty.
        adController.onLoadFinished();
        // Only the first ad is used and any others in the list are ignored. Failure is reported
        // only while the controller is neither cancelled nor finished; the log is written either
        // way.
        if (list == null || list.size() <= 0 || list.get(0) == null){
            if (!adController.cancelled && !adController.finished) {
                adController.reportFailure("", "", "", "Native banner load failed,data return empty");
            }
            CoroutineUtils.logError(LogConfig.TAG, "HeadlineNative " + " Native banner load failed,data return empty");
            return;
        }
        TTNativeAd ad = list.get(0);
        if (ad != null && ad.getMediaExtraInfo() != null) {
            // The request id is copied only when the extra holds a non-empty value under
            // "request_id".
            if(!TextUtils.isEmpty((String) ad.getMediaExtraInfo().get("request_id"))) {
                adController.putExtra("request_id", (String) ad.getMediaExtraInfo().get("request_id"));
                CoroutineUtils.logInfo(LogConfig.TAG, SpanHelper.newBuilder("HeadlineExpress 请求成功3").append((String) ad.getMediaExtraInfo().get("request_id")).toString());
            }
        }
        NativeAdModel nativeAdModel = new NativeAdModel(AdManager.getInstance().context, adController);
        nativeAdModel.data = ad;
        nativeAdModel.mLogoBitmap = ad.getAdLogo();
        nativeAdModel.mTitle = ad.getTitle();
        nativeAdModel.mDesc = ad.getDescription();
        nativeAdModel.mButtonText = ad.getButtonText();
        TTImage icon;
        // The SDK icon is used if it has a URL. Otherwise the first entry of the image list is
        // used; for example, no icon plus two images gives the first image. With neither, a
        // failure is reported and nothing is rendered.
        if (ad.getIcon() != null && ad.getIcon().getImageUrl() != null) {
            icon = ad.getIcon();
        } else if (ad.getImageList() != null && ad.getImageList().size() > 0 && ad.getImageList().get(0) != null) {
            icon = ad.getImageList().get(0);
        } else {
            if (!adController.cancelled && !adController.finished)
                adController.reportFailure("", "", "", "Native banner icon url is empty");
            CoroutineUtils.logError(LogConfig.TAG, "HeadlineNative " + " Native banner icon url is empty");
            return;
        }
        nativeAdModel.mIconUrl = icon.getImageUrl();
        // SDK view registration waits until this listener is given the container. The same
        // click-view list is passed for both normal and creative clicks, so both callbacks call
        // onAdClicked.
        nativeAdModel.mRegisterListener = new NativeAdContainer.RegisterListener() {
            @Override
            public void registerAd(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams params) {
                ad.registerViewForInteraction(container, clickViews, clickViews,new TTNativeAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, TTNativeAd ad) {
                        CoroutineUtils.logDebug(LogConfig.TAG, "HeadlineNative " + " Native banner clicked 1");
                        adController.onAdClicked();
                    }

                    @Override
                    public void onAdCreativeClick(View view, TTNativeAd ad) {
                        CoroutineUtils.logDebug(LogConfig.TAG, "HeadlineNative " + " Native banner clicked 1");
                        adController.onAdClicked();
                    }

                    @Override
                    public void onAdShow(TTNativeAd ad) {
                        CoroutineUtils.logDebug(LogConfig.TAG, "HeadlineNative " + " Native banner open");
                        // onStateChanged is sent before onAdShown on each show callback.
                        adController.onStateChanged();
                        adController.onAdShown();
                    }
                });
            }
        };
        // When the cache has been disabled by an earlier dislike, the ad and model are built but
        // nothing is shown and nothing is stored.
        if (cache.enabled) {
            BannerRenderView banner = new BannerRenderView(AdManager.getInstance().context);
            banner.renderView(nativeAdModel, false, false);
            // The dialog is tied to the host's activity when a host exists, otherwise to the
            // manager's activity.
            TTAdDislike dislike = ad.getDislikeDialog(host != null ? host.getActivity() : AdManager.getInstance().getActivity());
            dislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                }

                @Override
                public void onSelected(int i, String s, boolean b) {
                    // Any dislike choice removes the banner and disables the cache; cancelling the
                    // dialog leaves the banner in place.
                    cache.removeBanner(adController);
                }

                @Override
                public void onCancel() {

                }
            });
            banner.setClickCloseListener(new DislikeCloseListener(dislike));
            FrameLayout frameLayout = new FrameLayout(AdManager.getInstance().context);
            // Full width, 50 dp tall, pinned bottom centre.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CoroutineUtils.dpToPx(AdManager.getInstance().context, 50f));
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            frameLayout.addView(banner, layoutParams);
            // With a host, the frame is added under the key "natBanner". Without one, it is placed
            // in the activity content at the bottom with wrap-content height, and an error is
            // logged.
            if (host != null) {
                host.addADView(frameLayout, "natBanner");
            } else {
                FrameLayout.LayoutParams layoutParamsNew2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParamsNew2.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                AdManager.getInstance().getActivity().addContentView(frameLayout, layoutParamsNew2);
                CoroutineUtils.logError(LogConfig.TAG, "HeadlineNative " + " container is null ");
            }
            // Storing the frame under the controller id is what lets removeBanner detach it later.
            // A second put for the same id replaces the entry.
            cache.layouts.put(adController.getId(), frameLayout);
            adController.onStateChanged();
        }
    }
}
