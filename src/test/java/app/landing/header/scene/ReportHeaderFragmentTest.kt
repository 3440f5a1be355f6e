/*
 * Hosts ReportHeaderFragment for scene 12 after a stored peak of 5,000,000 has been written to
 * FlagStore. The fragment takes its current size from the scene and its peak from that stored
 * value. Both are checked on the state model and, through SizeFormatter, in the bound
 * HeaderReportBinding views.
 */
package app.landing.header.scene

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.crash.report.FragmentSwitcher
import app.landing.flow.ScenesViewModel
import app.landing.flow.ViewModelFactory
import app.landing.home.databinding.HeaderReportBinding
import app.model6.TypedItem
import app.prefs.FlagStore
import app.protect.strings.core.codec.StringDecoder
import app.util.SizeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReportHeaderFragmentTest {

    // The report header shows the scene's size, keeps the largest size stored before as its peak, and hides the
    // dashboard while the audit switch is off.
    @Test
    fun showsTheSizeAndKeepsTheStoredPeak() {
        // The peak is stored under a key from StringDecoder before the activity and fragment
        // exist, so it is already present when the fragment reads it.
        FlagStore.putLong(StringDecoder.decode(byteArrayOf(), 139), 5_000_000L)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val viewModel = ViewModelProvider(activity, ViewModelFactory()).get(ScenesViewModel::class.java)
        // Scene 12 with [2] as its following list and "Report" as its title.
        viewModel.setSceneInfo(TypedItem(12, listOf(2), "Report", "", null))

        FragmentSwitcher.switchFragment(activity.supportFragmentManager, ReportHeaderFragment(), container.id, "")
        shadowOf(Looper.getMainLooper()).idle()

        val page = activity.supportFragmentManager.fragments.single() as ReportHeaderFragment
        val binding = page.viewBinding as HeaderReportBinding
        assertEquals(12L, page.getStateModel().sizeGainKbAvg)
        // The expected text is SizeFormatter's value and unit joined without a space. startsWith
        // allows text after the unit.
        assertTrue(binding.tvTotalSize.text.startsWith(SizeFormatter.sizeValue(12L) + SizeFormatter.sizeUnit(12L)))
        // 5,000,000 exceeds the current size of 12, so the stored value stays the peak.
        assertEquals(5_000_000L, page.getStateModel().peakSize.value)
        assertTrue(binding.tvPeakSize.text.contains(SizeFormatter.sizeValue(5_000_000L) + SizeFormatter.sizeUnit(5_000_000L)))
        assertEquals(View.GONE, binding.layoutDashboard.visibility)
    }
}
