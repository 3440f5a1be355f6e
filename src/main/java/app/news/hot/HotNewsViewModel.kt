package app.news.hot

import androidx.lifecycle.MutableLiveData
import app.ad.mapper.base.ApiViewModel
import app.core.common.result.LoadResult
import app.news.databinding.NewsRepository
import app.share.model.ShareItem
import app.share.model.ShareLifecycle

/** The hot news page: its channel, the news loaded page by page, and whether the last load worked. */
class HotNewsViewModel(private val repository: NewsRepository) : ApiViewModel() {

    var channelId: String = ""
    var title: String = ""

    /** The news lifecycle of the channel, told of clicks and returns. */
    var cacheItem: ShareLifecycle? = null

    /** Whether the last load worked. */
    val loadState = MutableLiveData<Boolean>()

    /** The last page loaded. */
    val newsList = MutableLiveData<LoadResult<ShareItem>>()

    private var page = 0
    private val items = ArrayList<Any>()

    /** Loads the first page when [refresh], else the next one. */
    fun loadNews(refresh: Boolean) {
        val next = if (refresh) 1 else page + 1
        launch {
            val result = repository.loadHotNews(next, channelId)
            if (result.isSuccess()) {
                page = next
                if (refresh) items.clear()
                newsList.value = LoadResult(result.value.orEmpty(), refresh)
            }
            loadState.value = result.isSuccess()
        }
    }

    fun loadData(refresh: Boolean) = loadNews(refresh)

    /** The list to show: [list] alone when [refresh], else what was shown and then [list]. */
    fun mapItems(refresh: Boolean, list: List<*>): List<Any> {
        if (refresh) items.clear()
        list.filterNotNullTo(items)
        return ArrayList(items)
    }
}
