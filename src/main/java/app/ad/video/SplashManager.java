/*
 * Keeps the state for one splash ad at a time through a shared instance. showSplashAd puts the
 * SDK's splash view into splashContainer and listens for click, show, skip and time-over. A show
 * starts a 6 s fallback removal, and skip or time-over remove the splash. Removal runs on the
 * main-thread handler through removeSplashGroup for a controller's view group, or removeRootLayout
 * when there is no controller. Both clear removing, notify the controller, and reset shown.
 */
package app.ad.video;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.TTSplashAd;

import plugin.core.log.LogConfig;

import app.text.format.helper.SpanHelper;
import app.sdk.ads.controller.AdController;
import app.sdk.support.util.thread.MainThreadHolder;
import app.lib.base.util.android.common.CoroutineUtils;

public class SplashManager {

    /**
     * The constructor assigns this, so any new SplashManager replaces the shared instance.
     */
    public static SplashManager instance;

    public boolean removing = false;
    public FrameLayout splashContainer;

    public AdController adController = null;
    public RelativeLayout rootLayout = null;
    /**
     * Used for direct event reports when no controller is set.
     */
    public String requestId = "";

    public boolean shown = false;
    /**
     * Starts true and is set false when a splash is shown and by onAdTimeOver. The 6 s fallback
     * removes the splash only while shown is true and this is false.
     */
    public boolean closedNormally = true;
    /**
     * Maps a controller id to its splash view group; removeSplashGroup detaches the group and
     * deletes its entry.
     */
    public SparseArray<ViewGroup> viewGroups = new SparseArray<>();
    /**
     * Records why a controller's splash ended; skipping stores "onAdSkip" under its id.
     */
    public SparseArray skipReasons = new SparseArray();

    /**
     * Posting to the main handler keeps view removal on the UI thread. shown is read when the
     * runnable runs, not when it is posted. onAdSkip and onAdTimeOver set shown to false first, so
     * this runnable sends no onStateChanged for them; they send it themselves before posting.
     */
    public void removeSplashGroup(AdController adController) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ViewGroup vp = viewGroups.get(adController.getId());
                CoroutineUtils.logDebug(LogConfig.TAG, SpanHelper.newBuilder("HeadlineSplash mRootView为空").append(vp == null).toString() );
                if (vp != null) {
                    ViewGroup parent = (ViewGroup) vp.getParent();
                    if (parent != null)
                        parent.removeView(vp);
                    viewGroups.remove(adController.getId());
                }
                removing = false;
                if (adController != null) {
                    if (shown)
                        adController.onStateChanged();
                    adController.onAdClosed();
                }
                shown = false;
            }
        };
        MainThreadHolder.handler.post(runnable);
    }

    /**
     * Follows the same close sequence as removeSplashGroup but for the whole root layout. A null
     * rootLayout skips the detach, but the controller is still notified.
     */
    public void removeRootLayout() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (rootLayout != null) {
                    ViewGroup parent = (ViewGroup) rootLayout.getParent();
                    if (parent != null) {
                        parent.removeView(rootLayout);
                    }
                    rootLayout = null;
                }
                removing = false;
                if (adController != null) {
                    if (shown)
                        adController.onStateChanged();
                    adController.onAdClosed();
                }
                shown = false;
            }
        };
        MainThreadHolder.handler.post(runnable);
    }

    public static SplashManager getInstance() {
        if (instance == null) {
            // The result is dropped because the constructor already stores itself in instance.
            new SplashManager();
        }
        return instance;
    }

    public SplashManager() {

        instance = this;
    }

    public final void showSplashAd(final TTSplashAd ad) {
        // Only rootLayout is checked here, but splashContainer must also be set before this is
        // called.
        if (ad != null && rootLayout != null) {
            View view = ad.getSplashView();
            // Clearing first keeps a single splash view in the container.
            splashContainer.removeAllViews();
            splashContainer.addView(view);
            ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    CoroutineUtils.logDebug(LogConfig.TAG, "HeadlineSplash onAdClicked");
                    // Without a controller, the click is reported directly as a headline event
                    // with requestId.
                    if (adController != null)
                        adController.onAdClicked();
                    else
                        AdController.reportEvent("headline", AdController.EventType.CLICKED, requestId);
                }

                @Override
                public void onAdShow(View view, int type) {
                    CoroutineUtils.logDebug(LogConfig.TAG, "HeadlineSplash onAdShow");
                    shown = true;
                    closedNormally = false;
                    if (adController != null) {
                        adController.onAdShown();
                        // Fallback: remove the splash if it has not been closed normally after 6 s
                        MainThreadHolder.handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // This removes only a splash that is still shown and has not been
                                // closed normally. For example, if the splash shows and nothing
                                // else happens, it is removed 6 s later. If time-over or skip
                                // arrives first, shown is false and the fallback does nothing.
                                if (shown && !closedNormally) {
                                    CoroutineUtils.logDebug(LogConfig.TAG, "HeadlineSplash 闪屏未正常关闭");
                                    removeSplashGroup(adController);
                                }
                            }
                        }, 6000);
                    } else {
                        AdController.reportEvent("headline", AdController.EventType.SHOW, requestId);
                    }

                }

                @Override
                public void onAdSkip() {
                    CoroutineUtils.logDebug(LogConfig.TAG, "HeadlineSplash onAdSkip");
                    if (adController != null) {
                        adController.onStateChanged();
                        // shown is reset before posting, so the posted runnable skips its own
                        // onStateChanged; the call above replaces it.
                        shown = false;
                        removeSplashGroup(adController);
                        skipReasons.put(adController.getId(), "onAdSkip");
                        //主动关闭闪屏
                        closedNormally = true;
                    } else {
                        removeRootLayout();
                    }
                }

                @Override
                public void onAdTimeOver() {
                    // This flag is set to false, but the fallback still does nothing here because
                    // shown is also reset below.
                    closedNormally = false;
                    CoroutineUtils.logDebug(LogConfig.TAG, "HeadlineSplash onAdTimeOver");
                    if (adController != null) {
                        adController.onStateChanged();
                        shown = false;
                        removeSplashGroup(adController);
                    } else {
                        removeRootLayout();
                    }
                }
            });

        } else {
            // Logs whether the ad was null and whether rootLayout was null, then removes any root
            // layout.
            CoroutineUtils.logDebug(LogConfig.TAG, SpanHelper.newBuilder("HeadlineSplash addSplashAD:").append(ad == null).append(rootLayout == null).toString());
            removeRootLayout();
        }
    }
}
