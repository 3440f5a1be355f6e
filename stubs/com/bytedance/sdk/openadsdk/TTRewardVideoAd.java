// Stand-in for the Pangle (ByteDance) ad SDK, which no registry serves: a loaded reward video ad (never produced here).
package com.bytedance.sdk.openadsdk;

public interface TTRewardVideoAd {
    int getInteractionType();

    interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();
    }
}
