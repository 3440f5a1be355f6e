/*
 * Calls TabRouter.onTabClick directly on a router built by TabRouterFactory for a fresh activity.
 * It then checks the entry's badge fields, the selectedIndex LiveData and any toast.
 */
package app.mine.home

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.model4.Entry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TabRouterTest {

    private fun router(): Pair<FragmentActivity, TabRouter> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The ViewModelProvider is keyed on the activity, and each test builds its own activity,
        // so each test gets its own router.
        return activity to ViewModelProvider(activity, TabRouterFactory()).get(TabRouter::class.java)
    }

    // A menu entry with a badge is cleared and reselected; with the scratch card closed by the config a toast says so.
    @Test
    fun tappingABadgedEntryClearsItAndAClosedEntryToasts() {
        val (activity, router) = router()
        val entry = Entry(1, "card", value = "new", count = 3)
        router.items = listOf(entry)

        // Index 2 is the value selectedIndex must hold afterwards, and the entry's count of 3 and
        // value of new must both be reset.
        router.onTabClick(activity, 2, entry)
        ShadowLooper.idleMainLooper()

        assertEquals(0, entry.count)
        assertEquals("", entry.value)
        assertEquals(2, router.selectedIndex.value)
        val toast = ShadowToast.getLatestToast().view as TextView
        assertEquals(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 124), toast.text.toString())
    }

    // An entry without badge or text keeps the current selection.
    @Test
    fun anEntryWithoutBadgeKeepsTheSelection() {
        val (activity, router) = router()

        // No looper idle is needed here, because the assertion only checks that selectedIndex
        // never got a value.
        router.onTabClick(activity, 1, Entry(3, "ad"))

        assertNull(router.selectedIndex.value)
    }
}
