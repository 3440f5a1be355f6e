/*
 * Defers attaching the progress overlay until the action button is laid out, then attaches it only
 * while the fragment is visible.
 */
package app.scene.progress

import android.view.View
import android.view.View.OnLayoutChangeListener
import app.shell.init.databinding.SceneBinding

class LayoutChangeListener(val fragment: SceneFragment) : OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int,
        bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Removing itself first makes the attach run at most once per listener.
        v.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            fragment.progressView = fragment.animator.attachTo((fragment.binding as SceneBinding).rootLayout,
                (fragment.binding as SceneBinding).actionButton, sizeDp = 130f)
        }
    }
}
