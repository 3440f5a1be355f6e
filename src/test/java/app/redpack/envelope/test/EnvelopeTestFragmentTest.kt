package app.redpack.envelope.test

import android.content.Intent
import android.view.View
import app.envelope.EnvelopeTestActivity
import app.gallery.recycle.job.RecycleBin
import app.model6.PriorityEntry
import app.model6.TypedItem
import com.gyandroidek.bcctsccl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EnvelopeTestFragmentTest {

    // The envelope page, opened by the red-packet scene in its screen (it stops at its hidden header colour), checks
    // the five red-packet apps' hosts: each host is a hidden string that takes no connection, so each ends checked
    // and failed; at 100% the page reports done to the one that asked it to load. A tap on a failed entry's state checks that one again.
    @Test
    fun theChecksOfTheRedPacketHostsEndFailedAndAFailedOneIsCheckedAgain() {
        val intent = Intent(RuntimeEnvironment.getApplication(), EnvelopeTestActivity::class.java)
            .putExtra(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 203),
                TypedItem(19, null, "envelope", "", null))
        val controller = Robolectric.buildActivity(EnvelopeTestActivity::class.java, intent)
        val error = assertThrows(IllegalArgumentException::class.java) { controller.setup() }
        assertEquals("Unknown color", error.message)
        val page = controller.get().supportFragmentManager.findFragmentById(R.id.container) as EnvelopeTestFragment
        var done = false
        page.getBinding().ivLoading.startAnimation(page.createRotateAnimation())

        page.loadEnvelopes(app.callback.ValueCallback2<Boolean> { done = it })
        RecycleBin.waitFor { done }
        val entries: List<PriorityEntry> = page.getEnvelopeViewModel().entries.value!!
        assertEquals(5, entries.size)
        assertTrue(entries.all { it.number == 2 && it.delay == -1 })
        assertEquals("100%", page.getBinding().tvProgress.text.toString())
        assertEquals(5, page.getBinding().recyclerView.adapter!!.itemCount)

        page.getEnvelopeViewModel().networkAvailable = true
        done = false
        entries[2].number = 0
        val state = View(page.requireContext()).apply { id = R.id.tv_status }
        page.adapterParams!!.itemClickListener!!.onItemClick(state, 2, entries[2])
        assertEquals(1, page.getEnvelopeViewModel().totalCount)
        RecycleBin.waitFor { done }
        assertEquals(2, page.getEnvelopeViewModel().entries.value!![2].number)
    }
}
