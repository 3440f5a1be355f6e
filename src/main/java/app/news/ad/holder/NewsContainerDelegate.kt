/*
 * Hosts an ad inside each row of a RecyclerView. onCreateViewHolder builds a full-width,
 * content-height FrameLayout with a fixed id, and the holder gets an ad container from it through
 * host(). bind casts the item to ResourceKey and stores the created ad in the item's target field,
 * so the ad stays with the data item rather than with the view holder that shows it.
 */
package app.news.ad.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

import app.list.delegate.AdapterDelegate
import app.modules.content.news.R
import api.response.model.ResourceKey
import app.callback.ValueCallback2
import app.ads.loader.AdManager
import app.modules.core.service.ads.container.host
import app.router.core.tooltip.Binding
import app.session.model.Session
import androidx.lifecycle.LifecycleOwner

class NewsContainerDelegate(
        val context: LifecycleOwner,
        val listener: ValueCallback2<Binding<Session>>
) : AdapterDelegate() {

    override fun bind(holder: RecyclerView.ViewHolder, data: Any) {
        // Both casts throw ClassCastException if this delegate is given another holder type or
        // item type.
        holder as ContainerViewHolder
        data as ResourceKey
        // The first bind creates the ad; later binds move the existing one into the new host
        val target = data.target
        if (target == null) {
            // The session gets its key, lifecycle owner and start from the item, and its parent is
            // set to the item's end.
            val session = Session(data.key, context, data.start).also { it.parent = data.end }
            data.target = AdManager.getInstance().createAd(session, holder.container, listener)
        } else {
            target.canTransition(holder.container, data.start, data.end)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val layout = FrameLayout(parent.context)
        layout.id = R.id.news_container_layout
        layout.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ContainerViewHolder(layout)
    }

    class ContainerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * This cast holds only for holders built by onCreateViewHolder, whose item view is a
         * FrameLayout.
         */
        val host = itemView as FrameLayout
        val container = host.host()
    }
}
