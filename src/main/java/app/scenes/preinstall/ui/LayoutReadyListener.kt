/*
 * Waits for the continue button's next layout pass, then attaches the fragment's 130 dp animation
 * overlay over the content layout, but only if the fragment is still visible.
 */
package app.scenes.preinstall.ui

import android.view.View
import app.shell.init.databinding.CleanupHeaderBinding

class LayoutReadyListener(val fragment: PreinstallFragment) : View.OnLayoutChangeListener {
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
    ) = fragment.run {
        // Removing itself first makes the attach run once, not on every later layout.
        v.removeOnLayoutChangeListener(this@LayoutReadyListener)
        if (isVisible)
            animatingView = animationHelper.value.attachTo(
                (binding as CleanupHeaderBinding).contentLayout,
                (binding as CleanupHeaderBinding).buttonContinue,
                sizeDp = 130f
            )
    }
}
