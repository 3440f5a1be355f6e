/*
 * Waits for one layout pass, then asks the dialog's lazily created presenter to show an overlay in
 * its container, anchored on its button.
 */
package app.award.dialog

import android.view.View
import common.ui.kit.ext.dpToPx

class LayoutChangeListener(val fragment: GiftBigDialog) : View.OnLayoutChangeListener {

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
        // Removed first so the overlay is shown once, not on every later layout.
        v.removeOnLayoutChangeListener(this)
        val triggerView = fragment.binding.button
        // Half the button width less 40 dp: a 200 px button at 2 px per dp gives 100 - 80 = 20 px.
        val xOffset = triggerView.width / 2 - fragment.requireActivity().dpToPx(40)
        val yOffset = fragment.requireActivity().dpToPx(10)
        fragment.lazyPresenter.value.showOverlay(
            container = fragment.binding.container,
            anchor = fragment.binding.button,
            offsetX = xOffset,
            offsetY = yOffset
        )
    }

}
