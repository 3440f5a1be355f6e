/*
 * Checks that clicking an entry in the tab's sort popup runs that entry's action, leaves only that
 * entry enabled and puts its name on the popup's label. The popup exists once setupWithTabLayout
 * has been given a tab with two flags, one per adapter row.
 */
package app.cleanup.sort

import android.view.View
import org.robolectric.RuntimeEnvironment
import app.model3.NamedFlag
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SortPopupWindowTest {

    @Test
    fun choosingAnEntryRunsItAndMarksOnlyItChosen() {
        val chosen = mutableListOf<String>()
        val byName = NamedFlag("name", true) { chosen += "name" }
        val bySize = NamedFlag("size", false) { chosen += "size" }
        val tab = CleanupTabView(RuntimeEnvironment.getApplication())
        tab.setupWithTabLayout(CleanupTabView.TabItem("Sort", listOf(byName, bySize)))
        val popup = tab.popup!!
        assertEquals(2, popup.adapter.itemCount)

        // Position 1 is the size entry, which starts disabled, so the click has to flip both
        // flags.
        SortItemClickListener(popup).onItemClick(View(tab.context), 1, bySize)

        assertEquals(listOf("size"), chosen)
        assertEquals(listOf(false, true), listOf(byName.enabled, bySize.enabled))
        assertEquals("size", popup.sortLabel)
    }
}
