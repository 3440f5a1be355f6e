package app.news.feed.card.ad

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import api.response.model.ResourceKey
import com.drakeet.multitype.ItemViewBinder

/**
 * A news list row laid out as one of the ad templates: its holder names the template's container, image and title,
 * which an ad fills when one comes (none does here: the ad SDKs are stand-ins that load none).
 */
abstract class AdTemplateBinder : ItemViewBinder<ResourceKey, RecyclerView.ViewHolder>() {

    abstract fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        createViewHolder(inflater, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ResourceKey) {
        (holder as AdViewHolder<*>).getTitleView()?.text = item.key
    }

    abstract class AdViewHolder<B : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {
        val binding: B = DataBindingUtil.bind<B>(view)!!

        open fun getContainer(): ViewGroup? = null

        open fun getImageView(): ImageView? = null

        open fun getTitleView(): TextView? = null
    }
}
