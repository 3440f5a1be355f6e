package app.hotspot

import app.cache.util.DiskCacheUtils
import app.core.cache.CacheRepository
import app.search.viewmodel.HotwordItem
import app.search.viewmodel.SearchViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HotspotApiTest {

    // Hot words cached over an hour ago are asked of the hot-search service again. Its address is a hidden string,
    // which Retrofit refuses as a base URL: the request fails, and the search page keeps the stale words.
    @Test
    fun staleHotWordsStayWhenTheServiceCannotBeMade() {
        val key = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 21)
        CacheRepository.instance.saveCache(key, """[{"keyword":"snow"}]""")
        File(File(RuntimeEnvironment.getApplication().cacheDir, "json_cache"), DiskCacheUtils.hexDigest(key))
            .setLastModified(System.currentTimeMillis() - 2 * 3600_000L)

        val words = runBlocking { SearchViewModel().fetchHotwords() }

        assertEquals(listOf(HotwordItem("snow")), words)
        assertThrows(IllegalArgumentException::class.java) { HotspotApiFactory() }
    }
}
