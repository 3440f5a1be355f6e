/*
 * Builds SettingsViewModel with and without a paging config stored in the default MMKV. It checks
 * the page size, the loading flag and the item count the model ends with.
 */
package app.settings.viewmodel

import android.os.Looper
import app.codec.StringDecoder
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {

    /**
     * Polls for up to about two seconds (200 rounds of 10 ms), idling the main looper each round,
     * until loading holds a value. If loading never gets one, the model is returned as it is.
     */
    private fun loaded(): SettingsViewModel {
        val model = SettingsViewModel()
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (model.loading.value != null) return model
            Thread.sleep(10)
        }
        return model
    }

    // The model reads its paging config from the cache (the default one when none is stored) and makes its
    // 26 generated items.
    @Test
    fun readsTheStoredPagingConfigOrTheDefault() {
        val key = StringDecoder.decode(byteArrayOf(), 98)
        MMKV.defaultMMKV().remove(key)
        val fresh = loaded()
        assertEquals(50, fresh.pageSize)
        assertEquals(true, fresh.loading.value)
        assertEquals(26, fresh.itemLists.value!!.size)

        MMKV.defaultMMKV().encode(key, "{\"pageSize\":20,\"autoLoad\":false}")
        val stored = loaded()
        assertEquals(20, stored.pageSize)
        assertEquals(false, stored.loading.value)
    }
}
