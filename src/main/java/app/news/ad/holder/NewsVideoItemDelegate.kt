/*
 * Binds video rows that can be shared. It inflates the row layout, sets the description and author
 * text, loads the first tag as the cover image, and passes a ShareViews to the item's cache
 * callback. Each holder builds its ShareViews once, on the first bind that reads it, from the
 * channel id, the root view and three bound views. Later binds on that holder reuse the same
 * instance.
 */
package app.news.ad.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import app.base.util.ext.delegate.property.createLazy
import app.modules.content.news.R
import app.modules.content.news.databinding.NewsVideoItemBinding
import app.ad.mapper.base.binding.BaseBindingAdapter
import app.image.loader.ImageLoader
import app.share.model.ShareItem
import app.share.model.ShareViews

class NewsVideoItemDelegate(val channelId: String) : BaseBindingAdapter<ShareItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return NewsVideoViewHolder(inflater.inflate(R.layout.news_item_news_video, parent, false))
    }

    inner class NewsVideoViewHolder(itemView: View) : BindingViewHolder<ShareItem, NewsVideoItemBinding>(itemView) {

        val lazyModel = createLazy {
            ShareViews(
                channelId, itemView.rootView,
                arrayListOf(
                    binding.description,
                    binding.cover,
                    binding.author
                ),
                mutableListOf()
            )
        }

        override fun bindData(data: ShareItem) {
            binding.description.text = data.description
            binding.author.text = data.author
            // When tags is null or empty, the loader gets an empty string instead of the load
            // being skipped.
            val thumb = data.tags?.firstOrNull() ?: ""
            ImageLoader.getInstance().loadSized(binding.cover, thumb)
            // When cache is null, no ShareViews is built, because lazyModel.value is read only
            // inside the safe call.
            data.cache?.accept(lazyModel.value)
        }
    }
}
