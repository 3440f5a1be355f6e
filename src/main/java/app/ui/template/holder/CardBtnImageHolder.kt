/*
 * Inflates a CardBtnImageBinding layout for BaseViewFactory and exposes its click, media, body,
 * title and icon views through the getter overrides. inflateView must run first, because every
 * getter reads the binding it stores.
 */
package app.ui.template.holder

import ads.render.binder.databinding.CardBtnImageBinding
import ads.view.factory.BaseViewFactory
import app.router.core.tooltip.Tooltip
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

class CardBtnImageHolder : BaseViewFactory() {

    lateinit var binding: CardBtnImageBinding

    override fun inflateView(context: Context, parent: ViewGroup, tooltip: Tooltip): View {
        // Passing false leaves attaching the root to the caller, while parent still supplies
        // layout params.
        binding = CardBtnImageBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun getClickView(): View = binding.clickView
    override fun getMediaContainer(): ViewGroup = binding.mediaContainer
    override fun getBodyView(): TextView = binding.body
    override fun getTitleView(): TextView? = binding.title
    override fun getIconView(): ImageView? = binding.icon
}
