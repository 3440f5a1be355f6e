/*
 * Binds ShareItem entries into the news ad item layout for a RecyclerView. onCreateViewHolder
 * inflates the layout and wraps it in NewsAdViewHolder, whose bindData shows or hides each view,
 * fills text and images, and then hands a ShareViews to the item's cache. That ShareViews is built
 * lazily once per holder and reused across every rebind of that holder.
 */
package app.news.ad.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ad.mapper.base.binding.BaseBindingAdapter
import app.codec.StringDecoder
import app.coroutine.util.asLazy
import app.image.loader.ImageLoader
import app.news.R
import app.news.feed.databinding.NewsAdItemViews
import app.share.model.ShareItem
import app.share.model.ShareViews
import app.text.TextDecoder

/**
 * slotId goes into every ShareViews that this adapter's holders build.
 */
class NewsAdAdapter(
    val slotId: String
) : BaseBindingAdapter<ShareItem>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        val view = inflater.inflate(
            R.layout.news_item_news_ad,
            parent,
            false
        )
        return NewsAdViewHolder(view)
    }

    inner class NewsAdViewHolder(view: View) : BindingViewHolder<ShareItem, NewsAdItemViews>(view) {

        /**
         * Built on first access in bindData, then reused for every later item bound to this
         * holder. The first list holds description, cover, title, logo and action button; the
         * second holds only extraView. adLabelView and closeView are in neither list.
         */
        val adViewsLazy = asLazy {
            ShareViews(
                slotId,
                view.rootView,
                arrayListOf(
                    binding.descriptionView,
                    binding.coverView,
                    binding.titleView,
                    binding.logoView,
                    binding.actionButton
                ),
                arrayListOf(
                    binding.extraView
                )
            )
        }

        /**
         * The listener is set once per holder, not per bind, and receives both the holder and its
         * adapter.
         */
        init {
            binding.closeView.setOnClickListener(
                ItemFlagClickListener(this, this@NewsAdAdapter)
            )
        }

        override fun bindData(data: ShareItem) {
            if (data.enabled) {
                binding.descriptionView.visibility = View.GONE
                binding.coverView.visibility = View.GONE
                binding.adLabelView.visibility = View.GONE
                binding.titleView.visibility = View.GONE
                binding.extraView.visibility = View.GONE
                binding.logoView.visibility = View.GONE
                binding.actionButton.visibility = View.GONE
                binding.closeView.visibility = View.GONE
                return
            }

            // A recycled holder may still carry hidden views from the previous item, so every view
            // is made visible again first.
            binding.descriptionView.visibility = View.VISIBLE
            binding.coverView.visibility = View.VISIBLE
            binding.adLabelView.visibility = View.VISIBLE
            binding.titleView.visibility = View.VISIBLE
            binding.extraView.visibility = View.VISIBLE
            binding.logoView.visibility = View.VISIBLE
            binding.actionButton.visibility = View.VISIBLE
            binding.closeView.visibility = View.VISIBLE

            val description = data.description
            // Both null and "" hide the description, and any stale text is left in the hidden
            // view.
            if (description.isNullOrEmpty()) {
                binding.descriptionView.visibility = View.GONE
            } else {
                binding.descriptionView.visibility = View.VISIBLE
                binding.descriptionView.text = description
            }

            // Uses the first tag, or an empty string when tags is null or empty.
            ImageLoader.getInstance().loadSized(
                binding.coverView,
                data.tags?.firstOrNull().orEmpty()
            )
            val titleText: String = data.title ?: StringDecoder.decode(byteArrayOf(), 150)
            binding.titleView.text = titleText

            // The button label depends on data.pending; both labels come from TextDecoder with
            // different numeric arguments.
            val actionText = if (data.pending) {
                TextDecoder.decode(byteArrayOf(), 102)
            } else {
                TextDecoder.decode(byteArrayOf(), 149)
            }
            binding.actionButton.text = actionText
            ImageLoader.getInstance().loadSized(binding.logoView, data.summary ?: "")
            // Runs last, after all views are filled. When cache is null, the call is skipped and
            // the lazy ShareViews is not created.
            data.cache?.accept(adViewsLazy.value)
        }
    }

}
