/*
 * Binds a three-image news card for a RecyclerView adapter. The binder inflates the card layout.
 * Each holder fills the description and author text, shows or hides the tags area, and loads the
 * images. After binding, the holder passes a ShareViews bundle, built from its text views and the
 * outer title, to the item's cache callback when one is set.
 */
package app.news.ad.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.lib.core.util.lang.lazy.lazyValue
import app.image.loader.ImageLoader
import app.share.model.ShareItem
import app.share.model.ShareViews
import app.ad.mapper.base.binding.BaseBindingAdapter
import app.news.databinding.NewsAdLayoutIds
import app.news.feed.card.databinding.NewsImage3Binding

class NewsImage3Binder constructor(val title: String) : BaseBindingAdapter<ShareItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(NewsAdLayoutIds.news_item_news_image3, parent, false)
        return ImageViewHolder(view)
    }

    inner class ImageViewHolder(view: View) : BindingViewHolder<ShareItem, NewsImage3Binding>(view) {
        /**
         * Read only in bindData, and only when item.cache is non-null. imageViews stays empty, so
         * the three text views are the only views passed along with the title and root view.
         */
        val lazyViews = lazyValue {
            val textViews = arrayListOf<View>(
                    binding.descriptionView,
                    binding.authorView,
                    binding.tagsView
            )
            val imageViews = ArrayList<View>()
            ShareViews(title, view.rootView, textViews, imageViews)
        }

        override fun bindData(obj: ShareItem) {
            val item = obj
            binding.descriptionView.text = item.description
            binding.authorView.text = item.author
            val tags = item.tags
            // A null or empty tag list hides the tags view and skips every image load. Otherwise
            // the view is shown and each image slot loads the tag at its own position.
            if (tags.isNullOrEmpty()) {
                binding.tagsView.visibility = View.GONE
            } else {
                binding.tagsView.visibility = View.VISIBLE
                ImageLoader.getInstance().loadSized(binding.image1, tags[0])
                ImageLoader.getInstance().loadSized(binding.image2, tags[1])
                ImageLoader.getInstance().loadSized(binding.image3, tags[2])
            }
            item.cache?.accept(lazyViews.value)
        }

    }
}
