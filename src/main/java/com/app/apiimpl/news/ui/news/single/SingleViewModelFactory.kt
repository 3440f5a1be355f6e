package com.app.apiimpl.news.ui.news.single

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.news.databinding.NewsRepository

/** Makes the channel list's view model over the news data. */
class SingleViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AppRemovePopupScenes(NewsRepository()) as T
}
