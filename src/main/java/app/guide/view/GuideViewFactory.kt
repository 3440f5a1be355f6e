/*
 * Supplies popup content for a guide step. It inflates the item layout without a parent, sends
 * debounced clicks on its icon to the optional listener, and reports fixed offset, anchor and fit
 * values.
 */
package app.guide.view

import android.view.LayoutInflater
import android.view.View
import app.databinding.QuavilorItemGuideFirstBinding
import app.popup.state.PopupDelegate
import app.route.ext.ViewClickUtils

class GuideViewFactory(val clickListener: View.OnClickListener?) : PopupDelegate {

    override fun createView(inflater: LayoutInflater): View {
        val binding = QuavilorItemGuideFirstBinding.inflate(inflater, null, false)
        ViewClickUtils.setOnClickDebounced(binding.icon) {
            // If the listener is null, a click on the icon does nothing.
            clickListener?.onClick(it)
        }
        return binding.root
    }

    override fun xOffset(): Int = 90

    override fun anchor(): Int = 4

    override fun yOffset(): Int = -18

    override fun fitPosition(): Int = 48
}
