package app.ui.anim.fragment

import app.ui.databinding.NfFragmentScenesAminBinding
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener

/** Once the scene's animation is loaded, lays the overlay over it when it is next laid out. */
class SceneAnimCallback(private val fragment: SceneFragment) : LottieOnCompositionLoadedListener {
    override fun onCompositionLoaded(composition: LottieComposition?) {
        if (fragment.view == null) return
        (fragment.binding as NfFragmentScenesAminBinding).scene.addOnLayoutChangeListener(LayoutChangeListener(fragment))
    }
}
