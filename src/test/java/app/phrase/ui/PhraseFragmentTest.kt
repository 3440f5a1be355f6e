package app.phrase.ui

import androidx.fragment.app.FragmentActivity
import app.model.params.PageSlot
import app.model.params.TabInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhraseFragmentTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val fragment = PhraseFragment()

    private fun open() {
        val error = assertThrows(IllegalArgumentException::class.java) {
            activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        }
        assertEquals("Unknown color", error.message)
    }

    // The phrase page, put in as PhraseMainActivity does (its route is a hidden string), loads the round's counts
    // from the game's store through its view model; showing them stops at the counts' hidden highlight colours.
    @Test
    fun loadsTheRoundsCountsAndStopsAtTheirHiddenColours() {
        open()
        val store = fragment.viewModel.getStateHolder().cache
        val counts = fragment.viewModel.selectedPhrase.current()!!
        assertTrue(counts.tab === store.progress && counts.content === store.config)
    }

    // A right pick counts the phrase as solved; only a wrong pick uses up one of the round's chances.
    @Test
    fun onlyAWrongPickUsesAChance() {
        open()
        val counts = fragment.viewModel.selectedPhrase.current()!!.tab
        runBlocking { fragment.viewModel.selectPhrase(TabInfo("rain"), PageSlot(name = "rain"), activity) }
        assertEquals(1 to 0, counts.hintCount to counts.errorCount)
        runBlocking { fragment.viewModel.selectPhrase(TabInfo("rain"), PageSlot(name = "snow"), activity) }
        assertEquals(1 to 1, counts.hintCount to counts.errorCount)
    }
}
