/*
 * Fills an image news row with a ShareItem's description and author text, plus an image loaded
 * from the item's first tag. After the views are set, a ShareViews group is passed to the item's
 * cache when one exists. The group carries the delegate's title and lists the description, author
 * and image views. Compared with the text-only news row, the url text view is replaced by the
 * image.
 */
package app.news.ad.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ad.mapper.base.binding.BaseBindingAdapter
import app.common.core.util.ext.delegate.simpleLazy
import app.image.loader.ImageLoader
import app.news.databinding.NewsAdLayoutIds
import app.news.databinding.layout.NewsImageBinding
import app.share.model.ShareItem
import app.share.model.ShareViews

class NewsImageDelegate(val title: String) : BaseBindingAdapter<ShareItem>() {

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // Inflated unattached; RecyclerView adds the row to parent itself.
        return ViewHolder(
            layoutInflater.inflate(
                NewsAdLayoutIds.news_item_news_image,
                parent,
                false
            )
        )
    }

    inner class ViewHolder(view: View) : BindingViewHolder<ShareItem, NewsImageBinding>(view) {

        /**
         * One group per holder, reused across rebinds and read only from bindData when the item
         * has a cache.
         */
        private val views by simpleLazy<ShareViews> {
            ShareViews(
                name = title,
                view = view.rootView,
                views = arrayListOf(
                    binding.description,
                    binding.author,
                    binding.image
                ),
                extraViews = ArrayList()
            )
        }

        override fun bindData(item: ShareItem) {
            binding.description.text = item.description
            binding.author.text = item.author
            // The first tag serves as the image url, so tags ["a.jpg", "b.jpg"] give "a.jpg"; null
            // or empty tags fall back to an empty string instead of indexing.
            val url = if (item.tags.isNullOrEmpty()) "" else item.tags!![0]

            // Called on every bind, so a recycled row is given the current item's url each time.
            ImageLoader.getInstance()
                .loadSized(
                    binding.image,
                    url
                )

            // As in the text row, views is not evaluated when cache is null.
            item.cache?.accept(views)
        }
    }
}
