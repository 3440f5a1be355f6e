package app.news.multi

import android.view.View
import androidx.lifecycle.Observer
import app.callback.Result
import app.share.model.ShareTarget

/** Shows the channels that were loaded as the page's tabs, or the retry button when none came. */
class TabResultsObserver(private val fragment: NewsMultiFragment) : Observer<Result<List<ShareTarget>>> {
    override fun onChanged(result: Result<List<ShareTarget>>?) {
        val binding = fragment.binding
        binding.tabLoadingView.visibility = View.GONE
        val pages = result?.value
        if (result != null && result.isSuccess() && !pages.isNullOrEmpty()) {
            fragment.adapter.pages = pages
            fragment.adapter.notifyDataSetChanged()
        } else {
            binding.emptyLayout.retryButton.visibility = View.VISIBLE
        }
    }
}
