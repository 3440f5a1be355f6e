package app.ad.video

import app.sdk.ad.base.AdController
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RewardVideoListenerTest {

    // A reward video closed before it earned its reward reports a show failure; one played to the end reports a
    // close and resets the reward for the next video; either way it leaves the adapter's cache.
    @Test
    fun closingReportsCloseOnlyForAnEarnedReward() {
        val owner = NetworkCheckHolder()
        val video = TTRewardVideoAd { 0 }

        val skipped = AdController("reward_pos", "reward")
        owner.rewardAds[skipped.cacheKey] = video
        RewardVideoListener(owner, skipped, video).onAdClose()
        assertTrue(skipped.failed)
        assertFalse(skipped.finished)
        assertTrue(owner.rewardAds.isEmpty())

        val watched = AdController("reward_pos", "reward")
        val listener = RewardVideoListener(owner, watched, video)
        listener.onVideoComplete()
        listener.onAdClose()
        assertTrue(watched.finished)
        assertFalse(watched.failed)
        assertFalse(owner.rewardVerified)
    }
}
