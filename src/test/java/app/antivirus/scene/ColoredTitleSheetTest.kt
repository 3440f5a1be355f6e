package app.antivirus.scene

import app.model6.Span
import app.scene.cache.FeatureFlags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ColoredTitleSheetTest {

    // The coloured-title (speed-up) scene is served for its type by the scene registry, with its animation's three
    // ranges. Its card parses its highlight colour from a hidden string, which Color.parseColor cannot read.
    @Test
    fun coloredTitleSceneIsRegisteredWithItsAnimationRanges() {
        val scene = FeatureFlags.getInstance().getScene(12) as ColoredTitleSheet
        assertEquals(listOf(12), scene.getTypes())

        val animation = scene.getAnimationConfig()!!
        assertEquals(Span(0, 33), animation.origin)
        assertEquals(Span(33, 52), animation.destination)
        assertEquals(Span(52, 69), animation.waypoint)
        assertThrows(IllegalArgumentException::class.java) { scene.getConfig() }
    }
}
