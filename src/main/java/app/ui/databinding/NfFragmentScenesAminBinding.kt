/*
 * Wraps an already inflated nf_fragment_scenes_amin view and exposes its root as a ViewGroup and
 * the Lottie view with id scene. inflate() builds the binding straight from a LayoutInflater.
 */
package app.ui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.gyandroidek.bcctsccl.R

/** The nf_fragment_scenes_amin binding with the views the animation scene uses: its animation and container. */
class NfFragmentScenesAminBinding(root: View) : app.feature.core.databinding.NfFragmentScenesAminBinding(null, root) {
    val container: ViewGroup = root as ViewGroup
    /**
     * The !! throws when the layout has no view with id scene.
     */
    val scene: LottieAnimationView = root.findViewById(R.id.scene)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            NfFragmentScenesAminBinding(inflater.inflate(R.layout.nf_fragment_scenes_amin, parent, attach))
    }
}
