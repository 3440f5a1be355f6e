package com.app.apiimpl.news.ui.news.single

import androidx.lifecycle.MutableLiveData
import app.ad.mapper.base.ApiViewModel
import app.core.common.result.LoadResult
import app.log.upload.UploadConfig
import app.news.databinding.NewsRepository
import app.share.model.ShareItem
import app.share.model.ShareLifecycle
import app.share.model.ShareTarget

/** One channel's news list: the news loaded page by page, and whether the last load worked. */
class AppRemovePopupScenes(private val repository: NewsRepository) : ApiViewModel() {

    /** The last page loaded. */
    val newsResults = MutableLiveData<LoadResult<ShareItem>>()

    /** Whether the last load worked. */
    val loadState = MutableLiveData<Boolean>()

    private var page = 0

    /** The news lifecycle of the channel [tabKey]. */
    fun targetTab(tabKey: String): ShareLifecycle? = UploadConfig.instance.get(tabKey)

    /** Loads the channel's first page when [refresh], else its next one. */
    suspend fun loadNews(refresh: Boolean, target: ShareTarget?) {
        val next = if (refresh) 1 else page + 1
        val result = repository.loadNews(target, next)
        if (result.isSuccess()) {
            page = next
            newsResults.value = LoadResult(result.value.orEmpty(), refresh)
        }
        loadState.value = result.isSuccess()
    }
}
