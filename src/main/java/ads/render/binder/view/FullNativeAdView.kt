/*
 * Inflates the full native ad layout through DataBinding, exposes its views, including a main
 * image, through the BaseViewFactory getters, and starts a Lottie animation held in the layout.
 * inflateView must run first, because every getter reads the lateinit binding. Each call to
 * inflateView replaces the binding, so later getter calls return views from the newest layout.
 */
package ads.render.binder.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import ads.render.binder.AdResourceIds
import ads.render.binder.databinding.FullNativeAdViews
import ads.view.factory.BaseViewFactory
import app.router.core.tooltip.Tooltip
import ads.util.text.codec.bytes.ByteStringDecoder
import com.airbnb.lottie.LottieAnimationView
import lib.text.codec.strings.TextDecoder

/**
 * [FullNativeAdView]：提供成员变量给外部使用。
 * 继承于 [BaseViewFactory]
 * 使用了 DataBinding 机制。
 */
class FullNativeAdView : BaseViewFactory() {

    lateinit var binding: FullNativeAdViews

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

    override fun getMainImageView(): ImageView {
        return binding.mainImageView
    }

    override fun inflateView(context: Context, container: ViewGroup, tooltip: Tooltip): View {

        // Inflated unattached; the caller adds the returned root to container itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AdResourceIds.ad_render_full_native,
            container,
            false,
            null
        )
        val lottieView: LottieAnimationView = binding.lottieView
        // The image assets folder is set before the animation so that images referenced by the
        // animation are looked up in that folder.
        lottieView.setImageAssetsFolder(ByteStringDecoder.decode(byteArrayOf(), 237))
        lottieView.setAnimation(TextDecoder.decode(byteArrayOf(), 104))
        // loop indefinitely
        lottieView.repeatCount = -1
        // Playback starts during inflation, before the returned view has been attached anywhere.
        lottieView.playAnimation()
        return binding.root
    }
}
