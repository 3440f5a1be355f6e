package app.chart.scale

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZoomControllerTest {

    // A reward is a twentieth to a tenth of what is left of the day's maximum; granting adds to the gold and
    // to the day's total, and once the day's maximum is granted no more reward is drawn.
    @Test
    fun drawsRewardsFromWhatIsLeftOfTheDay() {
        val controller = ZoomController.getInstance().ensureModel()
        val gold = controller.zoom
        val left = controller.zoomModel.maxValue - controller.zoomModel.currentValue
        val reward = controller.calculateZoom()
        assertTrue(reward >= left / 20 - 0.01f && reward <= left / 10 + 0.01f)

        controller.addZoom(reward)
        assertEquals(gold + reward, controller.zoom, 0.001f)
        assertEquals(left - reward, controller.ensureModel().zoomModel.let { it.maxValue - it.currentValue }, 0.001f)

        controller.addZoom(left - reward)
        assertEquals(0f, controller.calculateZoom(), 0f)
        assertEquals("12.50", controller.formatZoom(12.5f))
    }
}
