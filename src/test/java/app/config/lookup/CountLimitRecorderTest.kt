package app.config.lookup

import app.common.infra.base.storage.settings.SettingsStoreHolder
import app.log.AbLogger
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CountLimitRecorderTest {

    private val settings = object : CountLimitRecorder.BaseSettings() {
        override fun getRawConfig() = "3"
        override fun getMaxDailyShowCount() = 0
    }

    private val repository = object : CountLimitRecorder.SimpleCountRepository() {
        override fun getBaseKey() = "popup"
        override fun getDisplayCountKey() = "popup.display"
        override fun getDayCountKey() = "popup.day"
        override fun getPreviousTimeKey() = "popup.time"
    }

    @Test
    fun eachShownTimeCountsInTheStoreUnlessForced() = runBlocking {
        val recorder = CountLimitRecorder(settings, repository, AbLogger.Logger("limits"))

        assertTrue(recorder.checkDisplayThisTime(false))
        assertTrue(recorder.checkDisplayThisTime(false))
        assertTrue(recorder.checkDisplayThisTime(true))
        assertEquals(2 to 2, repository.getDayCount() to repository.getDisplayCount())

        recorder.incDailyShowCount(false)
        recorder.incDailyShowCount(false)
        assertEquals(2, SettingsStoreHolder.readInt("popup", 0))
        recorder.incDailyShowCount(true)
        assertEquals(1, SettingsStoreHolder.readInt("popup", 0))
        // No daily maximum is set: showing stays allowed
        assertTrue(recorder.isDailyShowCountAllow())
    }
}
