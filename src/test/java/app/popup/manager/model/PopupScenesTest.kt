package app.popup.manager.model

import androidx.fragment.app.Fragment
import app.callback.BiCallback
import app.crash.report.ProcessUtils
import app.scenes.ui.ScenesFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PopupScenesTest {

    // The lag, phone speed-up, memory and Wi-Fi pop-ups show for any trigger; the first step of each kills the
    // background processes, and all but the Wi-Fi one write how many into their trailing text (the lag one adds a
    // random 15 to 25).
    @Test
    fun lagSpeedUpMemoryAndWifiPopupsShowAndTheirFirstStepKillsProcesses() {
        val lag = CatonPopupScenes()
        val speedUp = PhoneSpeedPopupScenes()
        val memory = RamPopupScenes()
        val wifi = WifiConnectPopupScenes()
        for (scene in listOf(lag, speedUp, memory, wifi)) {
            assertTrue(runBlocking { scene.checkScenes(null) })
            assertEquals(3, scene.section!!.items!!.size)
            assertTrue(runBlocking { scene.section!!.items!![0].task() })
        }
        assertEquals(listOf(2, 7, 5, 15), listOf(lag, speedUp, memory, wifi).map { it.config.position })
        val killed = ProcessUtils.killBackgroundProcesses()
        assertTrue(Regex("140${killed}23(1[5-9]|2[0-5])171").matches(lag.config.trailing))
        assertEquals("87${killed}22", speedUp.config.trailing.toString())
        assertEquals("36${killed}76", memory.config.trailing.toString())
    }

    // The QQ and WeChat pop-ups scan their app's junk first; here the scan and the size texts rest on hidden
    // strings (the junk rules' SQL, a colour), so the scan fails and neither pop-up shows.
    @Test
    fun qqAndWechatPopupsStayHiddenWhenTheirScanFails() {
        for (scene in listOf(QQCleanPopupScenes(), WechatCleanPopupScenes())) {
            assertFalse(runBlocking { scene.checkScenes(null) })
            assertFalse(scene.hasEnoughTasks(null))
        }
    }

    // The Wi-Fi-disconnected pop-up's task page always hands back that the user did not go on; its title colours a
    // part with a hidden colour string, which Color.parseColor cannot read.
    @Test
    fun wifiDisconnectedPopupPageAnswersNoAndItsTitleStopsAtItsHiddenColour() {
        val scene = HighlightedPopupScene()
        val answers = mutableListOf<Boolean>()
        val page = scene.createCallback(BiCallback<Fragment, Boolean> { _, goOn -> answers += goOn }) as ScenesFragment

        page.pendingCallback!!.bind(page, true)

        assertEquals(listOf(false), answers)
        assertThrows(IllegalArgumentException::class.java) { scene.config }
    }

    // The screen pop-up colours the step it names with a hidden colour string, and the battery-out pop-up works out
    // its remaining time from the battery monitor, which looks up its system service under a hidden name: both stop
    // there.
    @Test
    fun screenAndBatteryOutPopupsStopAtTheirHiddenValues() {
        assertThrows(IllegalArgumentException::class.java) { runBlocking { PhoneScreenPopupScenes().checkScenes("3") } }
        assertThrows(Error::class.java) { RechargeOutPopupScenes() }
    }
}
