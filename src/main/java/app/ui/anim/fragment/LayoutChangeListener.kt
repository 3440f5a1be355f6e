/*
 * Waits for the view's next layout pass, then, if SceneFragment is still visible, attaches its
 * overlay to the scene inside the container and keeps the returned view as the fragment's
 * background view.
 */
package app.ui.anim.fragment

import android.view.View
import app.ui.databinding.NfFragmentScenesAminBinding
import common.util.dp2px

class LayoutChangeListener(val fragment: SceneFragment) : View.OnLayoutChangeListener {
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
        // The listener removes itself first, so the overlay is attached at most once, even when
        // later layout passes arrive.
        v.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            fragment.backgroundView = fragment.overlay.attachTo(
                (fragment.binding as NfFragmentScenesAminBinding).container,
                (fragment.binding as NfFragmentScenesAminBinding).scene,
                fragment.requireActivity().dp2px(-10),
                fragment.requireActivity().dp2px(150),
                130f
            )
        }
    }
}
