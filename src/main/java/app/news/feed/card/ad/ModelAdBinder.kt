/*
 * Supplies the model-style ad template to the ad template binder. createViewHolder inflates that
 * layout without attaching it to the parent, and its holder reports the binding's container as its
 * container view.
 */
package app.news.feed.card.ad

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.ValueCallback2
import app.router.core.tooltip.Binding
import app.session.model.Session
import app.news.databinding.NewsAdLayoutIds
import app.news.feed.card.databinding.HeaderStyleResourceIds

class ModelAdBinder constructor(val itemProvider: ValueCallback2<Binding<Session>>) : AdTemplateBinder() {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(NewsAdLayoutIds.news_ad_tmpl_model, parent, false)
        return ModelAdViewHolder(view)
    }

    inner class ModelAdViewHolder(view: View) : AdViewHolder<HeaderStyleResourceIds>(view) {
        /**
         * This holder overrides only the container. Any other view getters keep whatever
         * AdViewHolder itself provides.
         */
        override fun getContainer(): ViewGroup? {
            return binding.container
        }
    }

}
