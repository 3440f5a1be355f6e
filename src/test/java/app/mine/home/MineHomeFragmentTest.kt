/*
 * Drives the mine tab's fragment end to end. A stored menu list is written to KeyValueStore before
 * the fragment is created, and a config answer is then pushed into AppConfigManager's private
 * mutableConfig LiveData by reflection. Afterwards the adapter's items must hold the opened stored
 * entries, an IPV section title and the fixed entries ending in type 5, and tapping the first row
 * must clear its value.
 */
package app.mine.home

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import api.response.model.ApiResponse
import app.appproxy.config.AppConfigManager
import app.client.common.model.IPV
import app.model4.Entry
import app.model4.EntryList
import app.reader.config.ReaderConfig
import app.storage3.KeyValueStore
import com.app.main.home.tab.page.EighthTabModule
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import strings.bytes.ByteStringDecoder

@RunWith(RobolectricTestRunner::class)
class MineHomeFragmentTest {

    // The mine tab lists today's stored menu entries that the server's switches open (here the ads entry, not
    // the card), then a section title and the settings/about entries; a click on an entry clears its badge.
    @Test
    fun mineTabListsTheEntriesTheConfigOpens() {
        // The list is saved with the current time, so the fragment takes it as today's.
        val stored = listOf(Entry(3, "Ads", value = "new", count = 0), Entry(1, "Card"), Entry(7, "Other"))
        // where the codec reads the stored menu (its store key is another hidden string)
        KeyValueStore.getInstance().kv.encode(ByteStringDecoder.decode(byteArrayOf(), 75),
            Gson().toJson(EntryList(stored, System.currentTimeMillis())))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = EighthTabModule().createFragment() as MineHomeFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()

        val config: ApiResponse<ReaderConfig> = Gson().fromJson("""{"errno":0,"data":{"a":{"ad":true}}}""",
            object : TypeToken<ApiResponse<ReaderConfig>>() {}.type)
        // mutableConfig is private, so it is set by reflection. The answer turns on only the a.ad
        // switch, and of the stored types 3, 1 and 7, type 1 is then expected to drop out.
        @Suppress("UNCHECKED_CAST")
        val live = AppConfigManager::class.java.getDeclaredField("mutableConfig")
            .apply { isAccessible = true }.get(AppConfigManager.instance) as MutableLiveData<ApiResponse<ReaderConfig>?>
        live.value = config
        ShadowLooper.idleMainLooper()

        val items = fragment.getAdapter().items
        assertEquals(listOf(3, 7), items.filterIsInstance<Entry>().take(2).map { it.type })
        assertEquals(IPV::class.java, items[2]!!.javaClass)
        assertEquals(5, (items.last() as Entry).type)
        assertEquals(items.size, fragment.binding.menuList.adapter!!.itemCount)

        val list = fragment.binding.menuList
        // measure(0, 0) uses unspecified specs; the explicit layout that follows places the rows,
        // so position 0 has a holder to click.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("", (items[0] as Entry).value)
    }
}
