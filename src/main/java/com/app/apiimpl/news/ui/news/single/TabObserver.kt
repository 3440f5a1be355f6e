package com.app.apiimpl.news.ui.news.single

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.lifecycle.Observer
import app.core.common.result.LoadResult
import app.share.model.ShareItem

/** Shows a loaded page of the channel's news: in place of the list when it starts it anew, else after it. */
class TabObserver(private val fragment: NewsMultiFragment) : Observer<LoadResult<ShareItem>> {
    override fun onChanged(result: LoadResult<ShareItem>?) {
        val page = result?.value.orEmpty()
        val shown = if (result?.refresh == true) emptyList() else fragment.loader.items
        fragment.loader.submitList(shown + page)
        fragment.binding.refreshLayout.setLoadState(
            if (page.isEmpty()) XSwipeRefreshLayout.LoadState.NO_MORE else XSwipeRefreshLayout.LoadState.NORMAL
        )
    }
}
