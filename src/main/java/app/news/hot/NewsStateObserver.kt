package app.news.hot

import android.view.View
import androidx.lifecycle.Observer
import app.databinding.NewsListViewHolder

/** Ends the hot news page's refresh and shows the retry button when a load failed. */
class NewsStateObserver(private val fragment: HotNewsFragment) : Observer<Boolean> {
    override fun onChanged(loaded: Boolean?) {
        val binding = fragment.binding as NewsListViewHolder
        binding.refreshLayout.isRefreshing = false
        binding.loadingLayout.loadingProgress.visibility = if (loaded == true) View.GONE else View.VISIBLE
    }
}
