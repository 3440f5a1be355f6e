/*
 * Inflates a MiniTileBinding2 layout and exposes its click, body, call-to-action, title and main
 * image views to BaseViewFactory. Unlike the two other holders, it overrides neither the media
 * container nor the icon getter.
 */
package app.ui.template.holder

import ads.render.binder.databinding.MiniTileBinding2
import ads.view.factory.BaseViewFactory
import app.router.core.tooltip.Tooltip
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

class MiniTileHolder : BaseViewFactory() {

    /**
     * Set only by inflateView. Any getter called before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MiniTileBinding2

    override fun inflateView(context: Context, parent: ViewGroup, tooltip: Tooltip): View {
        binding = MiniTileBinding2.inflate(LayoutInflater.from(context),parent, false)
        return binding.root
    }

    override fun getClickView(): View = binding.clickView

    override fun getBodyView(): TextView = binding.body

    override fun getCallToActionView(): TextView = binding.callToAction

    override fun getTitleView(): TextView = binding.title

    override fun getMainImageView(): ImageView = binding.mainImage
}
