/*
 * Provides the ad layout to the base view factory. inflateView inflates the data binding and keeps
 * it. Each getter returns one view from that binding, so inflateView must run before any getter.
 */
package ads.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ads.view.factory.BaseViewFactory
import androidx.databinding.DataBindingUtil
import app.R
import app.databinding.AdBinding
import app.router.core.tooltip.Tooltip

class AdViewHolder : BaseViewFactory() {
    /**
     * Assigned only in inflateView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AdBinding

    override fun inflateView(context: Context, parent: ViewGroup, config: Tooltip): View {
        val inflater = LayoutInflater.from(context)
        // Passing false uses the parent only for layout params. The returned root is not attached
        // to it.
        binding = DataBindingUtil.inflate(inflater, R.layout.es_content_ad_view, parent, false, null)
        return binding.root
    }

    override fun getClickView(): View {
        return binding.clickView
    }

    override fun getMediaContainer(): ViewGroup {
        return binding.mediaContainer
    }

    override fun getCallToActionView(): TextView {
        return binding.callToActionView
    }

    override fun getBodyView(): TextView {
        return binding.bodyView
    }

    override fun getTitleView(): TextView {
        return binding.titleView
    }

    override fun getMainImageView(): ImageView {
        return binding.mainImageView
    }

    override fun getIconView(): ImageView {
        return binding.iconView
    }
}
