package app.ad.video;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import app.sdk.ads.controller.AdController;

/**
 * Shows a native ad as the splash: its image over the activity, closed by the user or when it is done; the
 * controller hears how the splash ended.
 */
public class SplashNativePresenter {
    public final AdController adController;
    public boolean adShown;
    private ImageView splashView;

    public SplashNativePresenter(AdController adController) {
        this.adController = adController;
    }

    /** Shows [bitmap], the ad's image, over [activity]. */
    public void showSplash(Activity activity, TTNativeAd ad, Bitmap bitmap) {
        splashView = new ImageView(activity);
        splashView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        splashView.setImageBitmap(bitmap);
        activity.addContentView(splashView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adShown = true;
        adController.onAdShown();
    }

    /** Ends the splash; [shown] tells whether the ad was seen. */
    public void finish(boolean shown) {
        if (splashView != null && splashView.getParent() instanceof ViewGroup) {
            ((ViewGroup) splashView.getParent()).removeView(splashView);
        }
        splashView = null;
        if (shown) {
            adController.onStateChanged();
        }
        adController.onAdClosed();
    }
}
