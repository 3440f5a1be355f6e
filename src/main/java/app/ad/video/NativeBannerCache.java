/*
 * Holds per-request state for native banners, keyed by the controller's id. The loader only
 * renders while enabled is true and records each banner container in layouts. removeBanner tears
 * one banner down and disables further rendering.
 */
package app.ad.video;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import app.sdk.ads.controller.AdController;
import app.sdk.ads.view.NativeAdModel;
import app.lib.base.util.android.common.CoroutineUtils;

public class NativeBannerCache {
    public SparseArray<NativeAdModel> banners = new SparseArray<>();
    public int count;
    public int currentIndex = -1;
    public SparseArray<TTNativeAd> ads = new SparseArray<>();
    public SparseArray<Bitmap> bitmaps = new SparseArray<>();
    public boolean enabled = true;
    public SparseArray<FrameLayout> layouts = new SparseArray<>();

    public void removeBanner(AdController adController) {
        adController.onAdClosed();
        // The lookup is by controller id. If no container was stored, the controller is still
        // closed and rendering is still disabled.
        FrameLayout frameLayout = layouts.get(adController.getId());
        if (frameLayout != null) {
            frameLayout.removeAllViews();
            CoroutineUtils.removeFromParent(frameLayout);
        }
        layouts.remove(adController.getId());
        // After this, later loads still build their model but render nothing, because the loader
        // checks this flag.
        enabled = false;
    }
}
