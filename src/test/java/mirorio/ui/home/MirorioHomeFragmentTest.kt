package mirorio.ui.home

import android.animation.ValueAnimator
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.scratch.core.common.wallet.data.local.GoldStore
import app.scratch.core.game.databinding.MirorioHomeFragmentBinding
import app.strings.decoder.ByteStringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import com.app.module.common.R
import com.app.module.common.dialog.RewardDialog
import com.app.module.common.dialog.RewardTimesDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MirorioHomeFragmentTest {

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    // MirorioMainActivity finds its page by a hidden route; the page is put in as it does, found by its @Route
    // path. A scratched card's animation ends: a chance is spent and shown, the card's reward dialog opens, and
    // taking its gold (five times over from the chance dialog) adds it to the gold store, to which the gold view
    // counts.
    @Test
    fun aScratchedCardSpendsAChanceAndItsGoldGoesToTheStore() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build("/mirorio/pages/home").navigation() as MirorioHomeFragment
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        val model = fragment.requireViewModel()
        for (i in 0 until 250) {
            if (model.loading.value != null) break
            Thread.sleep(20)
            idle(10)
        }
        idle(1100)
        val binding = fragment.requireBinding() as MirorioHomeFragmentBinding
        val chances = model.remainingChances
        val gold = GoldStore.getInstance().goldAmount()

        fragment.animatorListener.onAnimationEnd(ValueAnimator())
        idle(10)
        assertEquals(chances - 1, model.remainingChances)
        assertEquals(chances - 1, model.settings.chances)
        assertEquals(ByteStringDecoder.decode(byteArrayOf(), 119) + (chances - 1), binding.content.chanceView.text.toString())

        val dialog = fragment.parentFragmentManager.fragments.filterIsInstance<RewardDialog>().single()
        val gain = if (dialog is RewardTimesDialog) model.chanceReward.value!! * 5 else
            (model.goldReward.value ?: model.bonusReward.value)!!
        dialog.requireView().findViewById<View>(R.id.reward_confirm)!!.performClick()
        idle(1100)
        val total = GoldStore.getInstance().goldAmount()
        assertEquals(gold + gain, total, 0.01f)
        assertEquals(GoldStore.getInstance().formatZoom(total), binding.content.goldView.text.toString())
    }
}
