/*
 * Inflates the banner native ad layout through DataBinding and hands its child views to callers
 * through the BaseViewFactory getters. inflateView must run before any getter, because each getter
 * reads the lateinit binding and throws UninitializedPropertyAccessException until it is assigned.
 */
package ads.render.binder.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import ads.render.binder.AdResourceIds
import ads.render.binder.databinding.BannerNativeAdViews
import ads.view.factory.BaseViewFactory
import app.router.core.tooltip.Tooltip
import lib.text.codec.strings.TextDecoder

/**
 * [BannerNativeAdView]：提供成员变量给外部使用。
 * 继承于 [BaseViewFactory]
 * 使用了 DataBinding 机制。
 */
class BannerNativeAdView(flag: Boolean) : BaseViewFactory() {

    lateinit var binding: BannerNativeAdViews

    override fun getClickView(): View {
        return binding.clickView
    }

    override fun getMediaContainer(): ViewGroup {
        return binding.mediaContainer
    }

    override fun getCallToActionView(): TextView {
        return binding.callToActionView
    }

    override fun getTitleView(): TextView {
        return binding.titleView
    }

    override fun getIconView(): ImageView {
        return binding.iconView
    }

    override fun inflateView(context: Context, container: ViewGroup, tooltip: Tooltip): View {

        // Passing false for attachToParent returns the root unattached, so the caller decides when
        // to add it; container only supplies the layout params.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AdResourceIds.ad_render_banner_native,
            container,
            false,
            null
        )
        // The title colour comes from a decoded string parsed by Color.parseColor, which throws
        // IllegalArgumentException if the text is not a colour it recognises.
        binding.titleView.setTextColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 179)))
        return binding.root
    }

}
