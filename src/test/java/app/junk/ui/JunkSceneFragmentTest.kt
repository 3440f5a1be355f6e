package app.junk.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.callback.MediaInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JunkSceneFragmentTest {

    @get:Rule
    val folder = TemporaryFolder()

    // The junk scene page's view model: the files handed on are summed, and its steps clean them by category
    // (1, 4, then 0); a file of another category stays. The page itself stops at opening: it parses its
    // highlight colour from a hidden string.
    @Test
    fun stepsCleanTheFilesByCategory() {
        fun junk(category: Int, size: Int) = folder.newFile().apply { writeBytes(ByteArray(size)) }
            .let { MediaInfo(trackNumber = category, sizeBytes = size.toLong(), genre = it.path) to it }
        val files = listOf(junk(1, 100), junk(4, 20), junk(0, 3), junk(2, 7))
        val viewModel = ViewModelProvider(ViewModelStore(), JunkViewModelFactory()).get(JunkViewModel::class.java)

        viewModel.setItems(files.map { it.first })
        assertEquals(130L, viewModel.totalSizeData.value)

        val steps = viewModel.buildSections().actions!!
        assertEquals(3, steps.size)
        steps.forEach { step -> assertTrue(runBlocking { step.block() }) }
        assertEquals(listOf(false, false, false, true), files.map { it.second.exists() })
    }
}
