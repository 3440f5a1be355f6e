/*
 * Tracks one reward video's playback and turns it into controller notifications. Video completion
 * or reward verification sets the holder's shared rewardVerified flag, and skip and close both
 * read it. On close the flag decides between a close notification and a show failure, then is
 * reset. After that the ad is removed from the holder's rewardAds map and the controller is
 * released. When a debug setting is on, each show is also written to a per-position text file.
 */
package app.ad.video;

import android.widget.Toast;

import androidx.appcompat.app.nat.vmn.Utils;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import host.base.log.AppLog;

import app.lib.core.util.common.tools.CoroutineUtils;
import app.text.span.style.SpanStyler;
import app.sdk.ad.base.AdController;
import app.sdk.ad.base.AdManager;
import app.sdk.config.store.debug.DebugSettings;

public class RewardVideoListener implements TTRewardVideoAd.RewardAdInteractionListener {

    public final NetworkCheckHolder owner;
    public final AdController adParam;
    public final TTRewardVideoAd rewardAd;

    public RewardVideoListener(NetworkCheckHolder networkCheckHolder, AdController adParam, TTRewardVideoAd rewardAd) {
        this.owner = networkCheckHolder;
        this.adParam = adParam;
        this.rewardAd = rewardAd;
    }

    @Override
    public void onAdClose() {
        CoroutineUtils.logInfo(AppLog.TAG, "HeadlineExpress      onVideo close");             //关闭广告的时候打印log
        // A completed video sets the flag, so the ad counts as rewarded unless a later verify call
        // reports false. Resetting the flag keeps the next ad from inheriting this one's result.
        if (owner.rewardVerified) {
            adParam.notifyClose();
            owner.rewardVerified = false;
        } else {
            // These checks keep a show failure from being reported on a controller that has
            // already failed or finished.
            if (!adParam.failed && !adParam.finished) {
                adParam.notifyShowFail("", "", "", "Video is not Reward");
            }
        }
        // Removal and release happen on every close, rewarded or not.
        owner.rewardAds.remove(adParam.getCacheKey());
        adParam.release();
    }

    @Override
    public void onAdShow() {
        adParam.notifyShow();

        CoroutineUtils.logDebug(AppLog.TAG, "HeadlineExpress      Video : onAdShow");

        HashMap<String, String> params = adParam.params;
        // Each record lists the type, sid, code, agent and strategy params plus the local show
        // time in yyyy-MM-dd HH:mm:ss form. It goes to positionName.txt under the external path.
        if (DebugSettings.getInstance().writeShowLog) {
            StringBuilder append = SpanStyler.newBuilder("type = ")
                    .append(CoroutineUtils.getValue(params, "type"))
                    .append("\nsid = ")
                    .append(CoroutineUtils.getValue(params, "sid"))
                    .append("\ncode = ")
                    .append(CoroutineUtils.getValue(params, "code"))
                    .append("\nplamform = ")
                    .append(CoroutineUtils.getValue(params, "agent"))
                    .append("\nStrategyName = ")
                    .append(CoroutineUtils.getValue(params, "strategyName"))
                    .append("\nshowtime = ")
                    .append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis())))
                    .append("\r\n");
            String isreward = append.toString();

            String positionName = CoroutineUtils.getValue(params, "positionName");

            CoroutineUtils.writeToFile(Utils.get_ext_path() + "/" + positionName + ".txt", isreward);
        }
    }

    @Override
    public void onAdVideoBarClick() {
        CoroutineUtils.logDebug(AppLog.TAG, SpanStyler.newBuilder(
                "HeadlineExpress      type=").append(rewardAd.getInteractionType()).toString());
        // Only interaction type 3 shows a short toast first, but every click is reported.
        if (rewardAd.getInteractionType() == 3) {
            Toast.makeText(AdManager.getInstance().context, "正在跳转...", Toast.LENGTH_SHORT).show();
        }
        adParam.notifyClick();
    }

    @Override
    public void onSkippedVideo() {
        CoroutineUtils.logDebug(AppLog.TAG, "HeadlineExpress      Skip video");
        // A skip after completion or a positive verify is not a failure, so neither the show
        // failure nor the no-reward toast appears.
        if (!owner.rewardVerified) {
            if (!adParam.failed && !adParam.finished) {
                adParam.notifyShowFail("", "", "", "Video skip");
            }
            Toast.makeText(AdManager.getInstance().context, "视频跳过没有奖励哦", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onVideoComplete() {
        owner.rewardVerified = true;
        CoroutineUtils.logInfo(AppLog.TAG, "HeadlineExpress      onVideoComplete");
    }

    @Override
    public void onVideoError() {
        CoroutineUtils.logInfo(AppLog.TAG, "HeadlineExpress      onVideoError");
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        CoroutineUtils.logDebug(AppLog.TAG, "HeadlineExpress      rewardVerify=" + rewardVerify + ",rewardAmount=" + rewardAmount + ",rewardName=" + rewardName);
        // The flag takes the verify result as given, so a false verify after completion withdraws
        // the reward; notifyReward is called either way.
        owner.rewardVerified = rewardVerify;
        adParam.notifyReward();
    }
}
