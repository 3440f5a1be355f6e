package app.antivirus.scene

import app.model6.Span
import app.scene.cache.FeatureFlags
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shield.text.codec.impl.TextDecoder

@RunWith(RobolectricTestRunner::class)
class GarbageCleaningCardTest {

    // The garbage-cleaning card is served for its type by the scene registry: its own type first, then the scenes
    // it recommends; its card carries its texts in the card's order and its animation has no intro range.
    @Test
    fun garbageCardIsRegisteredWithItsTypesTextsAndAnimation() {
        val scene = FeatureFlags.getInstance().getScene(10) as GarbageCleaningCard
        assertEquals(listOf(10, 1, 8, 16), scene.getTypes())

        val card = scene.getConfig()
        assertEquals(10, card.type)
        assertEquals(TextDecoder.decode(byteArrayOf(), 200), card.title)
        assertEquals(TextDecoder.decode(byteArrayOf(), 64), card.channelId)

        val animation = scene.getAnimationConfig()!!
        assertEquals(TextDecoder.decode(byteArrayOf(), 59), animation.label)
        assertEquals(null, animation.origin)
        assertEquals(Span(0, 65), animation.destination)
        assertEquals(Span(65, 92), animation.waypoint)
    }
}
