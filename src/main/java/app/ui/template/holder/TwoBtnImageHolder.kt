/*
 * Inflates a TwoBtnImageBinding layout and exposes its click, media, body, call-to-action, title
 * and icon views to BaseViewFactory. It also forwards taps on a separate clickTarget view to a
 * caller-supplied listener.
 */
package app.ui.template.holder

import ads.render.binder.databinding.TwoBtnImageBinding
import ads.view.factory.BaseViewFactory
import app.router.core.tooltip.Tooltip
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

class TwoBtnImageHolder : BaseViewFactory() {

    lateinit var binding: TwoBtnImageBinding

    /**
     * Read at tap time, not captured at inflation, so it can be set or replaced after inflateView.
     * While it is null, taps on clickTarget do nothing.
     */
    var clickListener: View.OnClickListener? = null

    override fun inflateView(context: Context, parent: ViewGroup, tooltip: Tooltip): View {
        binding = TwoBtnImageBinding.inflate(LayoutInflater.from(context), parent, false)
        // No getter returns clickTarget, so this listener is how its taps reach callers, apart
        // from clickView.
        binding.clickTarget.setOnClickListener {
            clickListener?.onClick(it)
        }
        return binding.root
    }

    override fun getClickView(): View = binding.clickView
    override fun getMediaContainer(): ViewGroup = binding.mediaContainer
    override fun getBodyView(): TextView = binding.body
    override fun getCallToActionView(): TextView? = binding.callToAction
    override fun getTitleView(): TextView? = binding.title
    override fun getIconView(): ImageView? = binding.icon
}
