/*
 * Loads hotwords on the IO dispatcher and stores the outcome in the view model's hotwords holder.
 */
package app.search.viewmodel

import app.core.data.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO

class SearchResultsLoader(private val searchRepository: SearchViewModel) {

    suspend fun load() {
        val list = try {
            withContext(Dispatchers.IO) {
                // Keep at most the first 10 hotwords; an empty or missing result becomes an empty list
                searchRepository.fetchHotwords().takeIf { !it.isNullOrEmpty() }
                    ?.let { if (it.size > 10) it.subList(0, 10) else it }
                    ?: emptyList()
            }
        } catch (e: Exception) {
            // Null marks a thrown fetch, which is kept apart from an empty list because an empty
            // list still counts as success.
            null
        }

        if (list != null) {
            searchRepository.hotwords.value = Result.Success(list.toMutableList())
        } else {
            val current = searchRepository.hotwords.value
            // A held success survives a failed refresh, and only a missing or failed value becomes
            // an error with an empty list.
            if (current == null || !current.isSuccess) {
                searchRepository.hotwords.value =
                    Result.Error(oOOOOoOO.oOOOOoOO(byteArrayOf(), 127), mutableListOf())
            }
        }
    }
}
