/*
 * Binds HostDelayAdapter rows in delay mode without a RecyclerView. bind() creates a holder
 * against a bare FrameLayout parent, binds one position and unwraps the HostDelayBinding from
 * BindingAdapter's holder. The two PriorityEntry items differ only in delay: 40 for a measured
 * host and -1 for a failed check.
 */
package app.landing.guide

import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import org.robolectric.RuntimeEnvironment
import app.databinding3.Colors
import app.model6.PriorityEntry
import app.ui.binding.HostDelayBinding
import app.ui.mvvm.BindingAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HostDelayAdapterTest {

    // The delay list: a measured host shows its delay and the level of its bucket in that bucket's colour;
    // a host whose check failed (no delay) shows the failure text in red.
    @Test
    fun showsEachHostsDelayLevel() {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // delayMode is set before the items so that each bind takes the delay path.
        val adapter = HostDelayAdapter().apply { delayMode = true }
        val fast = PriorityEntry(android.R.drawable.sym_def_app_icon, "chat", "chat.example.com", 40).apply { number = 2 }
        // A delay of -1 is the failed case that the second row checks.
        val failed = PriorityEntry(android.R.drawable.sym_def_app_icon, "pay", "pay.example.com", -1).apply { number = 2 }
        adapter.setItems(listOf(fast, failed))

        fun bind(position: Int): HostDelayBinding {
            // View type 0 is passed for every row, because the adapter is only asked for one kind
            // of holder here.
            val holder = adapter.onCreateViewHolder(parent, 0)
            adapter.onBindViewHolder(holder, position)
            return (holder as BindingAdapter<*>.BindingViewHolder).binding as HostDelayBinding
        }
        val res = parent.resources
        with(bind(0)) {
            assertEquals("chat", nameText.text.toString())
            assertEquals("40", delayText.text.toString())
            // The expected level text is produced by the same decoder call at run time and
            // compared as is.
            assertEquals(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 114), levelText.text.toString())
            // The colour is resolved with ResourcesCompat and no theme, so it is the plain int
            // that currentTextColor returns.
            assertEquals(ResourcesCompat.getColor(res, Colors.green_60c48b, null), levelText.currentTextColor)
            // Both rows have a result, so neither shows the progress bar.
            assertEquals(View.GONE, progressBar.visibility)
        }
        with(bind(1)) {
            assertEquals(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 87), delayText.text.toString())
            assertEquals(ResourcesCompat.getColor(res, Colors.textRed, null), delayText.currentTextColor)
            assertEquals(View.GONE, progressBar.visibility)
        }
    }
}
