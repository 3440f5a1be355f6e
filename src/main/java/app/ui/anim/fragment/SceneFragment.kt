/*
 * Plays a looping Lottie animation whose URL is the token in the route state passed through the
 * fragment arguments, and finishes the host activity when that state or token is missing. The
 * route state lives in an activity-scoped view model. Its token drives the animation, and
 * finishOrOpen opens its owner value as a deep link before closing. Separate listener objects
 * receive the animation's composition-loaded, failure and animator callbacks, and onDestroyView
 * stops both the scene and the background animation.
 */
package app.ui.anim.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.BaseAdFragment
import app.binding3.DeepLinkHandler
import app.strings.StringDecoder
import app.navigation.RouteState
import app.ui.anim.viewmodel.SceneViewModel
import app.ui.anim.viewmodel.SceneViewModelFactory
import app.ui.databinding.NfFragmentScenesAminBinding
import app.bridedex.AnimationOverlay
import kotlinx.coroutines.Job
import support.text.TextDecoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

class SceneFragment : BaseAdFragment() {

    /**
     * This job is cancelled both when the view is destroyed and when the scene closes, so it can
     * be left null safely.
     */
    var job: Job? = null

    val viewModel by lazy {
        ViewModelProvider(requireActivity(), SceneViewModelFactory()).get(SceneViewModel::class.java)
    }

    val overlay by lazy {
        AnimationOverlay(
            TextDecoder.decode(byteArrayOf(), 135),
            StringDecoder.decode(byteArrayOf(), 220),
            true,
            this
        )
    }

    /**
     * LayoutChangeListener sets this view from the overlay attach. It stays null until then, and
     * onDestroyView clears its animation.
     */
    var backgroundView: View? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return NfFragmentScenesAminBinding.inflate(
            inflater,
            container, false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Missing route state returns through closeScene, finishing the activity before the view
        // model is touched.
        val params = arguments?.getParcelable<RouteState>(StringDecoder.decode(byteArrayOf(), 37))
            ?: return closeScene()
        viewModel.setParams(params)
        val token = viewModel.state().token
        // An empty token also closes the scene, because the token is both the animation URL and
        // the input to the digest.
        if (token.isEmpty()) return closeScene()
        //以地址摘要的大写十六进制形式作为缓存键
        val cacheKey = try {
            val digest = MessageDigest.getInstance(TextDecoder.decode(byteArrayOf(), 206))
            val bytes = digest.digest(token.toByteArray(Charsets.UTF_8))
            var hex = ""
            for (b in bytes) {
                // The 0xff mask turns a signed byte into 0..255. For example, a byte of -1 gives
                // "ff" and 10 gives "a", which is padded below to "0a" so that every byte takes
                // exactly two characters.
                var part = Integer.toHexString(b.toInt() and 0xff)
                if (part.length == 1) {
                    part = "0$part"
                }
                hex += part
            }
            hex.uppercase(Locale.getDefault())
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
        (binding as NfFragmentScenesAminBinding).scene.setAnimationFromUrl(
            token,
            cacheKey
        )
        (binding as NfFragmentScenesAminBinding).scene.addLottieOnCompositionLoadedListener(SceneAnimCallback(this))
        (binding as NfFragmentScenesAminBinding).scene.setFailureListener(ErrorConsumer(this))
        (binding as NfFragmentScenesAminBinding).scene.addAnimatorListener(AnimListener())
        (binding as NfFragmentScenesAminBinding).scene.repeatMode = -1
        (binding as NfFragmentScenesAminBinding).scene.repeatCount = Int.MAX_VALUE
        (binding as NfFragmentScenesAminBinding).scene.playAnimation()
    }

    /**
     * The base-class hook is left empty because this scene needs no extra work when it is ready.
     */
    override fun onSceneReady() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The job is cancelled before the animations stop, so nothing keeps running against a view
        // that is being torn down.
        job?.cancel()
        (binding as NfFragmentScenesAminBinding).scene.cancelAnimation()
        backgroundView?.clearAnimation()
    }

    //关闭动画播放页面
    fun closeScene() {
        job?.cancel()
        requireActivity().finish()
    }

    companion object {

        //有跳转地址时先打开，然后关闭页面
        @JvmStatic
        fun finishOrOpen(fragment: SceneFragment) {
            val owner = fragment.viewModel.state().owner
            // A non-empty owner is opened as a URI with the application context. The scene closes
            // either way, so the activity finishes even when no link was opened.
            if (owner.isNotEmpty()) {
                DeepLinkHandler(InitParams.appContext).openUri(owner)
            }
            fragment.closeScene()
        }

    }

}
