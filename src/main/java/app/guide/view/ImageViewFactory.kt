/*
 * Supplies popup content made of one drawable in an ImageView, wrapped in a new FrameLayout on
 * each call. GuideDialogSetup adds it to its overlay.
 */
package app.guide.view

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.popup.state.PopupDelegate

class ImageViewFactory(val imageResId: Int) : PopupDelegate {

    override fun createView(inflater: LayoutInflater): View {
        val context = inflater.context
        val container = FrameLayout(context)
        val imageView = ImageView(context).apply {
            setImageResource(imageResId)
        }
        container.addView(imageView)
        return container
    }

    /**
     * The anchor and fit values match GuideViewFactory; only the offsets differ, -20 and 0 here
     * against 90 and -18 there.
     */
    override fun xOffset(): Int = -20

    override fun anchor(): Int = 4

    override fun yOffset(): Int = 0

    override fun fitPosition(): Int = 48
}
