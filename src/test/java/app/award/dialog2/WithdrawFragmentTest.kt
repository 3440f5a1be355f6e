package app.award.dialog2

import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.award.lib.common.databinding.LibcommonDialogWithdrawCashBinding
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WithdrawFragmentTest {

    // The withdraw page is routed; its view parses a hidden colour string, so only its layout's progress is checked:
    // the cash so far is where the progress ends up, and the bar's second part holds what lies past the first 30.
    @Test
    fun routedAndItsProgressFollowsTheCash() {
        assertTrue(ARouter.getInstance().build("/cornucopia/fmt/withdraw").navigation() is WithdrawFragment)

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = LibcommonDialogWithdrawCashBinding.inflate(LayoutInflater.from(activity), null, false)
        binding.progressView.mMoney = 3f
        binding.progressView.mMax = 40
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(3, binding.progressView.mProgress.get())
        assertEquals(10, binding.progressView.mMaxProgress.get())
    }
}
