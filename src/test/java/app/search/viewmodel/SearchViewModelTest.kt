package app.search.viewmodel

import app.core.cache.CacheRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {

    // Hot words cached within the hour are read from their JSON without asking the hot-search API.
    @Test
    fun freshCachedHotWordsAreReadFromTheirJson() {
        val key = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 21)
        CacheRepository.instance.saveCache(key, """[{"keyword":"weather","searches":120},{"keyword":"rain"}]""")

        val words = runBlocking { SearchViewModel().fetchHotwords() }

        assertEquals(listOf(HotwordItem("weather"), HotwordItem("rain")), words)
    }
}
