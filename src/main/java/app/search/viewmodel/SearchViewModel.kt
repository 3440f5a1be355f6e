/*
 * Holds the search screen's query text and hot-word state, and loads hot words with a one-hour
 * cache in front of the hotspot service. fetchHotwords reads the cached JSON first and only calls
 * the network when the entry is missing or stale; a non-empty network result is written back to
 * the cache in the background. If the request fails or returns nothing, any cached words are
 * returned instead. search records the query, broadcasts an event built from it and opens a
 * SearchResultFragment on the page.
 */
package app.search.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.core.activity.BaseActivity
import app.core.cache.CacheEntry
import app.core.cache.CacheRepository
import app.core.data.MutableResource
import app.core.data.Resource
import app.core.log.AbLogger
import app.core.viewmodel.ObservableBase
import app.binding2.EventBroadcaster
import app.search.viewmodel.hotspot.HotWord
import app.hotspot.HotspotApiHolder
import common.json.JsonUtils
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.withContext
import app.quavilor.search.SearchPageActivity

class SearchViewModel : ObservableBase() {

    /**
     * Set by search before the result fragment is shown.
     */
    val queryText = MutableLiveData<CharSequence>()

    val hotwords = MutableResource<List<HotwordItem>>()

    // Exposes the first hot word of a successful, non-empty result; otherwise an empty item.
    val hotwordsState: LiveData<Resource<HotwordItem>> = Transformations.map(hotwords) { res ->
        if (res == null) return@map Resource.Error("", HotwordItem())
        when {
            // A successful but empty list falls through to the Error branch, not Success.
            res.isSuccess && !res.data.isNullOrEmpty() -> Resource.Success(res.data!!.first())
            res.isLoading -> Resource.Loading(HotwordItem())
            else -> Resource.Error("", HotwordItem())
        }
    }

    /**
     * Returns a new logger on each call; fetchHotwords uses it for request failures and empty
     * responses.
     */
    fun cacheHistoryStore(): AbLogger.Logger =
        AbLogger.logger(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 58))

    suspend fun fetchHotwords(): List<HotwordItem> {
        val cacheKey = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 21)
        val cacheRepo = CacheRepository.instance

        val cached: CacheEntry? = withContext(cacheRepo.dispatcher) { cacheRepo.readCache(cacheKey) }
        val (cachedWords, isCacheUseless) = if (cached != null) {
            // abs also treats a timestamp more than an hour in the future as expired. For example,
            // an entry written 30 minutes ago is fresh and skips the request, while one written 61
            // minutes ago triggers a fetch.
            val isExpired = abs(System.currentTimeMillis() - cached.timestamp) > TimeUnit.HOURS.toMillis(1)
            Pair(
                JsonUtils.fromJsonArray(cached.json, HotWord::class.java),
                isExpired
            )
        } else {
            Pair(null, true)
        }

        // Null when the request failed, empty when the server returned no words.
        val response: List<HotWord>? = if (isCacheUseless) {
            val fetched = try {
                // A null result or null topWords becomes an empty list, so fetched is null only
                // when the call throws.
                HotspotApiHolder.service.fetchHotspot().awaitFirst().result?.topWords ?: emptyList()
            } catch (e: Exception) {
                cacheHistoryStore().error(
                    e,
                    oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 236)
                )
                null
            }
            if (fetched != null) {
                if (fetched.isNotEmpty()) {
                    // The save runs in viewModelScope and is not awaited, so this function returns
                    // before the write finishes. The write is cancelled if the ViewModel is
                    // cleared.
                    viewModelScope.launch {
                        val repository = CacheRepository.instance
                        val json = JsonUtils.getGson().toJson(fetched)
                        withContext(repository.dispatcher) {
                            repository.saveCache(
                                cacheKey,
                                json
                            )
                        }
                    }
                } else {
                    // Empty responses are not cached, so any older cache entry stays in place.
                    cacheHistoryStore().warn(
                        oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 208)
                    )
                }
            }
            fetched
        } else {
            null
        }

        // Null or empty network words fall back to the cached words, as with a stale cache plus a
        // failed request. With no cache and a failed request, both are null and the result is an
        // empty list.
        val words = (if (response.isNullOrEmpty()) cachedWords else response) ?: return emptyList()
        return words.map { HotwordItem(it.keyword) }
    }

    fun search(query: String, activity: BaseActivity) {
        queryText.value = query
        // The cast throws ClassCastException if the activity is a BaseActivity but not a
        // SearchPageActivity.
        val page = activity as SearchPageActivity?
        if (page != null) {
            // An empty query is replaced by a fallback value for the broadcast event only; the
            // fragment bundle still receives the raw query.
            val keyword = query.takeIf { it.isNotEmpty() }
                ?: oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 106)
            val params = oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.ooOoO0oo(byteArrayOf(), 7, keyword)
            params.put(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 48), keyword)
            oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.OOoOO0(byteArrayOf(), 240, EventBroadcaster, params)
            val bundle = oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oOO0ooO0(byteArrayOf(), 110, query)
            bundle.putString(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 134), query)
            val fragment: Fragment = SearchResultFragment()
            fragment.arguments = bundle
            page.showFragment(fragment)
        }
    }

    /** Loads the hot words into [hotwords] (see [SearchResultsLoader]). */
    suspend fun performLoad() = SearchResultsLoader(this).load()
}
