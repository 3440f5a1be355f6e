/*
 * Dialog fragment that shows a dark, translucent, rounded panel sized to its content and plays an
 * animation from the inflated data-binding layout. onCreateView must assign binding before
 * onActivityCreated reads it, or the lateinit access throws. onStart then clears the window dim so
 * the screen behind the panel is not darkened.
 */
package app.wallpaper.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.camera.app.wallpaper.databinding.WallpaperDialogAniBinding
import com.common.ui.kit.dialog.BaseDialogFragment
import com.common.ui.kit.view.drawable.round.RoundedColorDrawable
import com.util.text.codec.bytes.ByteStringDecoder
import org.toolkit.util.screen.ScreenUtils

class AppRemovePopupScenes : BaseDialogFragment() {
    lateinit var binding: WallpaperDialogAniBinding

    override fun createBackground(): Drawable? {
        // The .toInt() is required because the hex literal is above Int.MAX_VALUE and is typed as
        // Long.
        val background = RoundedColorDrawable(context, 0xCC222222.toInt())
        // Rounded corners only when the fragment is attached
        context?.let {
            // dp2px turns 10 dp into pixels for the current screen density.
            background.cornerSize = ScreenUtils.dp2px(it, 10)
        }
        return background
    }

    override fun getHeight(): Int {
        // WRAP_CONTENT makes the dialog only as tall as its inflated content.
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewDataBinding {
        // Passing false leaves the view unattached to container here; the binding is kept so that
        // onActivityCreated can reach the animation view.
        binding = WallpaperDialogAniBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val animationView = binding.lottieAnimationView

        // Load the animation asset, start it and listen for its progress
        animationView.setAnimation(ByteStringDecoder.decode(byteArrayOf(), 7))
        animationView.playAnimation()

        // The listener is given this fragment and is added after playback has already started.
        animationView.addAnimatorListener(DialogAnimatorListener(this))

    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val lp = window?.attributes

        // 去除黑色边框布局的亮度,这样就不会有背景变暗的现象了
        // ! Remove the brightness of the black border layout, so that there will be no background darkening phenomenon
        lp?.dimAmount = 0f
        if (window != null) {
            lp.let {
                // The edited attributes only take effect once they are assigned back to the
                // window.
                window.attributes = it
            }
        }
    }

    override fun onHidden() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
