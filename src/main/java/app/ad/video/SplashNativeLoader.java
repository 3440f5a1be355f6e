package app.ad.video;

import android.app.Activity;
import android.graphics.Bitmap;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import plugin.core.log.LogConfig;

import app.sdk.support.util.image.loader.ImageLoadListener;
import app.lib.base.util.android.common.CoroutineUtils;

/**
 * Image-load callback for a native splash ad. A loaded bitmap is passed with the activity and ad
 * to the presenter for display, and a failed load ends the splash.
 */
public class SplashNativeLoader implements ImageLoadListener {

    public final SplashNativePresenter presenter;
    public final Activity activity;
    public final TTNativeAd ad;

    public SplashNativeLoader(SplashNativePresenter presenter, Activity activity, TTNativeAd ad) {

        this.presenter = presenter;
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public void onLoadSuccess(String url, Bitmap bitmap) {
        // The presenter gets the bitmap before the success log is written.
        presenter.showSplash(activity, ad, bitmap);
        CoroutineUtils.logDebug(LogConfig.TAG, "HeadlineNativeSplash 加载图片成功");
    }

    @Override
    public void onLoadFail(String url, String errorMsg) {
        CoroutineUtils.logError(LogConfig.TAG, "HeadlineNativeSplash Ad picture is null");
        // Uses the false flag, the same value the close button passes when presenter.adShown is
        // false.
        presenter.finish(false);
    }

}
