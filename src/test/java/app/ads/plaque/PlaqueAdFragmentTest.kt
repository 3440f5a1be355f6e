package app.ads.plaque

import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaqueAdFragmentTest {

    // The plaque ad page keeps its log prefix and its argument key (the ad slot's name) as inline-encoded texts whose
    // bytes are empty here: the page's class stops at them, so no plaque page is made.
    @Test
    fun pageStopsAtItsInlineEncodedArgumentKey() {
        assertThrows(Error::class.java) { PlaqueAdFragment() }
    }
}
