/*
 * Rebinds a CleanupHeaderHolder's header animation once its view has been laid out. It detaches
 * the old anchor, attaches a new animation to the header layout and text, and stores the returned
 * view as the new anchor.
 */
package app.ui.download.item

import android.view.View
import app.base.lib.core.di.holder.AppComponentHolder
import app.guard.calls.res.core.HiddenCalls

/**
 * @param card CleanupHeaderHolder实例
 * @constructor 创建ScanLayoutListener实例
 */
class ScanLayoutListener(private val card: CleanupHeaderHolder) :
    View.OnLayoutChangeListener {

    /**
     * View重新布局时的回调，绑定动画指示器
     */
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing the listener first makes this run once per registration; otherwise every later
        // layout pass would rebind again.
        v.removeOnLayoutChangeListener(this)

        CleanupHeaderHolder.resolveViewModel(card).detach(card.anchorView)

        // Offsets convert dp to pixels as density times dp plus 0.5, then toInt; at density 2.0
        // the last argument is 80.
        card.anchorView = CleanupHeaderHolder.resolveViewModel(card).attachAnimation(
            card.binding.headerLayout,
            card.binding.headerText,
            (HiddenCalls.displayMetrics(
                byteArrayOf(), 132,
                AppComponentHolder.baseAppComponent.context().resources
            ).density * -50.0F + 0.5F).toInt(),
            0,
            (HiddenCalls.displayMetrics(
                byteArrayOf(), 132,
                AppComponentHolder.baseAppComponent.context().resources
            ).density * 40.0F + 0.5F).toInt()
        )
    }
}
