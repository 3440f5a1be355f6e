package app.phrase.ui

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhraseFragmentTest {

    // The phrase page, put in as PhraseMainActivity does (its route is a hidden string), loads the round's counts
    // from the game's store through its view model; showing them stops at the counts' hidden highlight colours.
    @Test
    fun loadsTheRoundsCountsAndStopsAtTheirHiddenColours() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = PhraseFragment()
        val error = assertThrows(IllegalArgumentException::class.java) {
            activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        }
        assertEquals("Unknown color", error.message)
        val store = fragment.viewModel.getStateHolder().cache
        val counts = fragment.viewModel.selectedPhrase.current()!!
        assertTrue(counts.tab === store.progress && counts.content === store.config)
    }
}
