/*
 * A one-shot layout listener that replaces the fragment's banner once layout has happened. It
 * detaches the old view through the chart view model and attaches a new one into the binding's
 * layouts.
 */
package app.landing.header.scene

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.runtime.calls.CallHelper

class HeaderLayoutListener(val fragment: ReportHeaderFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) { // layout has occurred
        // Without this, every later layout pass would detach and re-attach the banner.
        view.removeOnLayoutChangeListener(this)

        // remove old
        fragment.getChartViewModel().detach(fragment.bannerView)

        // add new
        val container: ConstraintLayout = fragment.getBinding().containerLayout
        val content: ConstraintLayout = fragment.getBinding().contentLayout
        val resources = app.base.AppComponentHolder.baseAppComponent.context().resources
        // Converts -30 dp to pixels. With density 2.0 this gives -59.5, which toInt truncates to
        // -59.
        val margin: Int = (-30 * /* dp */ CallHelper.displayMetrics(byteArrayOf(), 132, resources).density + 0.5f).toInt()
        // The view is stored so the next detach removes this instance.
        fragment.bannerView = fragment.getChartViewModel().attachAnimation(container, content, 20, margin, 100f)
    }
}
