/*
 * Stores a text-scale level, then checks that ConfigHolder.getInstance reads it and that its scale
 * LiveData follows later changes of level.
 */
package app.main.base.router.config

import app.storage2.MmkvStore
import app.text.decode.core.bytes.StringDecoder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigHolderTest {

    @Test
    fun textScaleFollowsTheStoredLevel() {
        // the text-scale level is read from the store once; levels 1-3 give 1, 1.2 and 1.3, any other 1.2
        MmkvStore.getInstance().mmkv.encode(StringDecoder.ByteStringDecoder(byteArrayOf(), 0x89), 3)
        val holder = ConfigHolder.getInstance()
        val scales = ArrayList<Float>()
        holder.scale.observeForever { scales.add(it) }
        assertEquals(3, holder.level.value)
        holder.level.value = 1
        holder.level.value = 9
        // Trace: the stored 3 gives 1.3 as soon as the observer is added, then 1 gives 1f, and 9,
        // which is outside 1-3, gives 1.2. ConfigHolder.accessor.scale holds that last value too.
        assertEquals(listOf(1.3f, 1f, 1.2f), scales)
        assertEquals(1.2f, ConfigHolder.accessor.scale.value)
    }
}
