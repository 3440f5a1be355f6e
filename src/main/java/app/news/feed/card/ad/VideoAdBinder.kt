/*
 * Supplies the video ad template to the ad template binder. createViewHolder inflates the
 * media-video layout with attachToRoot false, because RecyclerView attaches item views itself. Its
 * holder exposes the binding's image, title and container views through getters that AdViewHolder
 * declares.
 */
package app.news.feed.card.ad

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callback.ValueCallback2
import app.router.core.tooltip.Binding
import app.session.model.Session
import app.news.databinding.NewsAdLayoutIds
import app.news.feed.card.databinding.CleanupResourceIds

class VideoAdBinder constructor(val itemProvider: ValueCallback2<Binding<Session>>) : AdTemplateBinder() {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(NewsAdLayoutIds.news_ad_tmpl_media_video, parent, false)
        return VideoAdViewHolder(view)
    }

    inner class VideoAdViewHolder(view: View) : AdViewHolder<CleanupResourceIds>(view) {
        /**
         * These three getters point the base holder at this layout's image, title and container
         * views, while ModelAdBinder overrides only the container.
         */
        override fun getImageView(): ImageView? {
            return binding.imageView
        }

        override fun getTitleView(): TextView? {
            return binding.titleView
        }

        override fun getContainer(): ViewGroup? {
            return binding.container
        }
    }

}
