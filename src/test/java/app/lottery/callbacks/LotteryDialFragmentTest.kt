package app.lottery.callbacks

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.app.module.common.dialog.RewardDialog
import com.app.module.common.dialog.RewardTimesDialog
import com.app.module.common.dialog.SmallRewardDialog
import com.app.module.common.user.wallet.balance.BalanceManager
import com.app.module.lottery.R
import com.app.module.lottery.databinding.GameLotteryFragmentDialBinding
import com.app.module.lottery.dial.bean.LotteryInfo
import com.app.module.lottery.dial.viewmodel.LotteryDialViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LotteryDialFragmentTest {

    private val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())

    // Stores the day's lottery, opens the dial by its route and waits for the lottery request (its address is
    // hidden) to fail, so that the page shows the stored one.
    private fun openDial(stored: LotteryInfo): LotteryDialFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(LotteryDialViewModel::class.java)
            .updateLotteryInfo(stored)
        val fragment = ARouter.getInstance().build("/lottery/dial").navigation() as LotteryDialFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        for (i in 0 until 250) {
            if (fragment.cartViewModel.lotteryInfo.value != null) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return fragment
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    // A draw counts against the day's draws, fills the current red packet (the first after 5 draws), turns the
    // dial to the prize drawn by weight, and its dialog credits coins of the prize's range to the balance.
    @Test
    fun aDrawTurnsTheDialToAPrizeWhoseCoinsGoToTheBalance() {
        val stored = LotteryInfo.newDay(today).apply { autoNum = 26; awards[0].progress = 4 }
        val fragment = openDial(stored)
        val binding = fragment.binding as GameLotteryFragmentDialBinding
        val model = fragment.cartViewModel
        assertEquals(26, model.remainingTimes.value)
        assertEquals(3, binding.layoutContent.rvAward.adapter!!.itemCount)
        val before = BalanceManager.getInstance().currentBalance()

        binding.layoutContent.ivStart.performClick()
        idle(10)
        assertEquals(25, model.remainingTimes.value)
        assertTrue(model.lotteryInfo.value!!.awards[0].completed)
        val prize = model.prizeResult.value!!
        val angle = mapOf(15 to 1755f, 25 to 1620f, 60 to 1710f).getValue(prize.weight)

        // the dial turns after a short lead-in, which counts the draw (every fifth plays a rewarded video first)
        idle(2300)
        assertEquals(1, fragment.selectedIndex)
        assertEquals(angle, binding.layoutContent.ivDial.rotation, 0.01f)
        val fm = fragment.parentFragmentManager
        var dialog = fm.fragments.filterIsInstance<RewardDialog>().single()
        if (dialog is RewardTimesDialog) {
            // declining the times offer leaves the plain prize
            dialog.requireView().findViewById<TextView>(R.id.reward_close)!!.performClick()
            idle(10)
            dialog = fm.fragments.filterIsInstance<RewardDialog>().single()
        }
        dialog.requireView().findViewById<TextView>(R.id.reward_confirm)!!.performClick()
        idle(3000)
        val gained = BalanceManager.getInstance().currentBalance() - before
        assertTrue("$gained", gained.toInt() in prize.value)
        assertEquals(BalanceManager.getInstance().currentBalance().toInt().toString(),
            binding.balanceView.binding.tvBalance.text.toString())
    }

    // A filled red packet is taken from its button: it is marked taken and stored, its dialog shows the day's next
    // reward; once the coins are taken the coin flies to the wallet, which counts up to the new balance, and a dial
    // that draws by itself draws again.
    @Test
    fun takingAFilledRedPacketCreditsItsCoinsAndDrawsAgain() {
        val fragment = openDial(LotteryInfo.newDay(today).apply {
            autoNum = 20; autoLottery = true; awards[0].progress = 5; awards[0].completed = true
        })
        val binding = fragment.binding as GameLotteryFragmentDialBinding
        val list = binding.layoutContent.rvAward
        list.measure(1000, 1000)
        list.layout(0, 0, 1000, 1000)
        val before = BalanceManager.getInstance().currentBalance()

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.lottery_small_red_packet_btn)!!.performClick()
        idle(10)
        assertFalse(fragment.cartViewModel.lotteryInfo.value!!.awards[0].completed)
        val stored = LotteryDialViewModel().apply { showLotteryInfo(null) }.lotteryInfo.value!!
        assertFalse(stored.awards[0].completed)

        val dialog = fragment.parentFragmentManager.fragments.filterIsInstance<SmallRewardDialog>().single()
        dialog.requireView().findViewById<TextView>(R.id.reward_confirm)!!.performClick()
        idle(1100)
        val balance = BalanceManager.getInstance().currentBalance()
        assertTrue(balance > before)
        assertEquals(balance.toInt().toString(), binding.balanceView.binding.tvBalance.text.toString())
        assertEquals(View.INVISIBLE, binding.ivCoin.visibility)
        assertEquals(19, fragment.cartViewModel.remainingTimes.value)
    }

    // With the day's draws used up a draw is refused: nothing is drawn and the page gets a message.
    @Test
    fun noDrawOnceTheDaysDrawsAreUsedUp() {
        val fragment = openDial(LotteryInfo.newDay(today).apply { autoNum = 0 })
        val model = fragment.cartViewModel
        (fragment.binding as GameLotteryFragmentDialBinding).layoutContent.ivStart.performClick()
        idle(10)
        assertEquals(0, model.remainingTimes.value)
        assertNull(model.prizeResult.value)
        assertNotNull(model.messageEvent.value)
    }

    // A reward dialog closed while the day's lottery is not known (its request failed or has not come) starts no
    // draw of its own.
    @Test
    fun closingARewardWithoutTheDaysLotteryStartsNoDraw() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build("/lottery/dial").navigation() as LotteryDialFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertNull(fragment.cartViewModel.lotteryInfo.value)
        onRewardClosed(fragment, -1)
        idle(10)
        assertNull(fragment.cartViewModel.prizeResult.value)
    }

    // A lottery stored on another day is not today's: the page starts a new day with all its draws.
    @Test
    fun aNewDayStartsWithAllItsDraws() {
        val fragment = openDial(LotteryInfo.newDay("19700101").apply { autoNum = 3; awards[1].completed = true })
        val info = fragment.cartViewModel.lotteryInfo.value!!
        assertEquals(today, info.day)
        assertEquals(LotteryInfo.DRAWS_PER_DAY, fragment.cartViewModel.remainingTimes.value)
        assertFalse(info.awards.any { it.completed })
    }
}
