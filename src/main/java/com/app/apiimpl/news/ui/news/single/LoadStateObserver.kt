package com.app.apiimpl.news.ui.news.single

import androidx.core.view.isVisible
import androidx.lifecycle.Observer

/** Ends the refresh; shows the error panel when the load failed and nothing is shown. */
class LoadStateObserver(private val fragment: NewsMultiFragment) : Observer<Boolean> {
    override fun onChanged(loaded: Boolean?) {
        fragment.binding.refreshLayout.isRefreshing = false
        fragment.binding.errorLayout.errorView.isVisible = loaded != true && fragment.loader.items.isEmpty()
    }
}
