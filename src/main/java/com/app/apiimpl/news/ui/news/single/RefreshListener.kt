package com.app.apiimpl.news.ui.news.single

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** A pull reloads the channel from its first page. */
class RefreshListener(private val fragment: NewsMultiFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() = fragment.loadTabData()
}
