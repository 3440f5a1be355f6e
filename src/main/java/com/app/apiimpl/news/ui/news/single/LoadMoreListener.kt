package com.app.apiimpl.news.ui.news.single

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout

/** The list's end loads the channel's next page. */
class LoadMoreListener(private val fragment: NewsMultiFragment) : XSwipeRefreshLayout.OnLoadListener {
    override fun onLoad() {
        fragment.viewModel.launch { fragment.viewModel.loadNews(false, fragment.tabData) }
    }
}
