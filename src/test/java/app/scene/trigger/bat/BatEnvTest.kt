package app.scene.trigger.bat

import app.common.infra.base.storage.settings.SettingsStoreHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BatEnvTest {

    // Each battery strategy's last show time is the display time its count recorder kept; the pending count is
    // stored under its key. The interval check stops at the config repository, whose key is inline-decoded from
    // bytes the code does not hold.
    @Test
    fun strategiesReadTheirRecordersTimesAndTheCheckStopsAtTheConfig() = runBlocking {
        BatEnv.batRecorder.repository.setPreviousDisplayTime(1_000L)
        BatEnv.pcRecorder.repository.setPreviousDisplayTime(2_000L)
        assertEquals(1_000L, BatEnv.batStrategy.getLastShowTime())
        assertEquals(2_000L, BatEnv.pcStrategy.getLastShowTime())

        assertEquals(3, BatEnv.batStrategy.setPendingCount(3))
        assertEquals(3, SettingsStoreHolder.readInt(BatEnv.pcTimeKey, 0))

        assertThrows(LinkageError::class.java) { runBlocking { BatEnv.checkIntervalPassed() } }
        Unit
    }
}
