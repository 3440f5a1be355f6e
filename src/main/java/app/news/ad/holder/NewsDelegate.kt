/*
 * Fills a news row, inflated from news_item_news, with a ShareItem's description, url and author
 * text, then passes the row's views to the item's cache. The ShareViews group given to the cache
 * carries the delegate's title and the three text views, with an empty extra list. Each holder
 * keeps one group, which is read only for items that have a cache.
 */
package app.news.ad.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ad.mapper.base.binding.BaseBindingAdapter
import app.common.core.util.ext.delegate.simpleLazy
import app.news.databinding.NewsAdLayoutIds
import app.news.databinding.layout.NewsItemBinding
import app.share.model.ShareItem
import app.share.model.ShareViews

class NewsDelegate(val title: String) : BaseBindingAdapter<ShareItem>() {

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater, parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed so the
        // row's layout params resolve against it.
        return ViewHolder(
            layoutInflater.inflate(
                NewsAdLayoutIds.news_item_news,
                parent,
                false
            )
        )
    }

    inner class ViewHolder(view: View) : BindingViewHolder<ShareItem, NewsItemBinding>(view) {

        /**
         * Kept per holder so rebinds reuse one group; title comes from the outer delegate because
         * this is an inner class.
         */
        private val views by simpleLazy<ShareViews> {
            ShareViews(
                name = title,
                view = view.rootView,
                views = arrayListOf(
                    binding.description,
                    binding.url,
                    binding.author
                ),
                extraViews = ArrayList()
            )
        }

        override fun bindData(item: ShareItem) {
            binding.description.text = item.description
            binding.url.text = item.url
            binding.author.text = item.author
            // The safe call skips evaluating views when cache is null, so items without a cache
            // never read the group.
            item.cache?.accept(views)
        }
    }
}
