package adconfig

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class AppRemovePopupScenesTest {

    // The remote config is read by Gson; its numbers are read once, a missing or bad one falls back (a delay to the
    // "e" seconds, a count to 50, at least 1) and a count set later replaces the read one.
    @Test
    fun configNumbersFallBackAndKeepWhatIsSet() {
        val config = Gson().fromJson("""{"s":"","e":"45","t":"12","v":"7","x":"0","w":"x","k":"abc"}""", AppRemovePopupScenes::class.java)

        assertEquals(45L, config.paramSNumber)
        assertEquals(12L, config.paramTNumber)
        assertEquals(7, config.paramVCount)
        assertEquals(1, config.paramXCount)
        assertEquals(50, config.paramWCount)
        assertEquals(120L, config.paramKNumber)
        config.paramWCount = 9
        assertEquals(9, config.paramWCount)
    }
}
