package app.cleanup.spinner

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppManagerSpinnerActivityTest {

    @Test
    fun listsItsFiveSortChoices() {
        val activity = Robolectric.buildActivity(AppManagerSpinnerActivity::class.java).setup().get()
        val spinner = activity.spinner
        // The five labels are hidden strings: each shows its placeholder (the key).
        assertEquals(listOf("209", "15", "83", "198", "117"), (0 until spinner.adapter.count).map { spinner.adapter.getItem(it) })
    }
}
