package app.ui.anim.fragment

import com.airbnb.lottie.LottieListener

/** The scene's animation could not be loaded: the scene closes. */
class ErrorConsumer(private val fragment: SceneFragment) : LottieListener<Throwable> {
    override fun onResult(result: Throwable?) {
        result?.printStackTrace()
        if (fragment.isAdded) fragment.closeScene()
    }
}
