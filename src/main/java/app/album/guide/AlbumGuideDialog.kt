/*
 * Builds a guide dialog whose content follows an integer state read from GuideStateStore when the
 * view is created. Assigning guideState runs the observable delegate. States 0 and 1 show the
 * result group, set the message and start a looping Lottie animation, state 2 shows the loading
 * group, and any other value dismisses the dialog. The title is built from four coloured spans,
 * and each of the three buttons gets a listener that holds this dialog.
 */
package app.album.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.common.EventReporter
import app.cleanup.core.state.GuideStateStore
import app.cleanup.ui.databinding.DialogAlbumGuideBinding
import app.video.util.SpanFormatter
import app.core.ui.common.dialog.BaseDialogFragment
import app.core.ui.common.theme.drawable.shape.GuideBackgroundDrawable
import app.core.ui.common.theme.skin.ThemeSwitcher
import app.support.strings.codec.core.impl.StringDecoder
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO
import kotlin.properties.Delegates

class AlbumGuideDialog : BaseDialogFragment() {

    lateinit var binding: DialogAlbumGuideBinding

    // Switches between the loading and the result views whenever the state changes
    var guideState: Int by Delegates.observable(-1) { _, _, _ ->
        when (guideState) {
            // States 0 and 1 differ only in the reported event, the message text and, inside
            // playGuideAnimation, the animation asset.
            0 -> {
                EventReporter.report(oOOOOoOO.oooOOo0o(byteArrayOf(), 9))
                binding.loadingGroup.visibility = View.GONE
                binding.successGroup.visibility = View.VISIBLE
                binding.messageText.text = oOOOOoOO.oooOOo0o(byteArrayOf(), 234)
                playGuideAnimation()
            }
            1 -> {
                EventReporter.report(StringDecoder.decode(byteArrayOf(), 125))
                binding.loadingGroup.visibility = View.GONE
                binding.successGroup.visibility = View.VISIBLE
                binding.messageText.text = oOOOOoOO.oooOOo0o(byteArrayOf(), 208)
                playGuideAnimation()
            }
            2 -> {
                EventReporter.report(oOOOOoOO.oooOOo0o(byteArrayOf(), 161))
                binding.loadingGroup.visibility = View.VISIBLE
                binding.successGroup.visibility = View.GONE
            }
            else -> dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DialogAlbumGuideBinding.inflate(inflater, container, false)
        // This must follow the inflate on the previous line, because the observer writes to
        // binding's views. If the store returns a value other than 0, 1 or 2, dismiss() is called
        // while the view is still being created.
        guideState = GuideStateStore.getInstance().getState()

        // Each listener is constructed with this dialog, so it can act on the dialog when its
        // button is clicked.
        binding.countButton.setOnClickListener(CountClickListener(this))
        binding.navigateButton.setOnClickListener(NavigateAndCloseListener(this))
        binding.confirmButton.setOnClickListener(ConfirmClickListener(this))

        val spanFormatter = SpanFormatter()
        // Each appended piece is a highlighted span with its own colour. Color.parseColor throws
        // IllegalArgumentException if a colour string cannot be parsed, which would fail view
        // creation.
        val title = SpannableStringBuilder()
            .append(
                spanFormatter.highlight(
                    oOOOOoOO.oooOOo0o(byteArrayOf(), 152),
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), 149))
                )
            )
            .append(
                spanFormatter.highlight(
                    oOOOOoOO.oooOOo0o(byteArrayOf(), 150),
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), 57))
                )
            )
            .append(
                spanFormatter.highlight(
                    oOOOOoOO.oooOOo0o(byteArrayOf(), 112),
                    Color.parseColor(oOOOOoOO.oooOOo0o(byteArrayOf(), 50))
                )
            )
            .append(
                spanFormatter.highlight(
                    StringDecoder.decode(byteArrayOf(), 248),
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), 164))
                )
            )
        binding.titleText.text = title
        return binding
    }

    override val themeResId: Int
        get() = ThemeSwitcher.dialogTheme

    override fun getBackgroundResId(): Int {
        return ThemeSwitcher.dialogBackground
    }

    override fun createBackground(): Drawable {
        // The background drawable is built from the dialog's context with 0 as its second
        // argument.
        return GuideBackgroundDrawable(context, 0)
    }

    override fun onInit() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This is called from the state observer for states 0 and 1, so it can run again while an
     * earlier animation is still playing.
     */
    fun playGuideAnimation() {
        val lottie = binding.lottieView
        // The running animation is cancelled before the new listener is added. The cancel callback
        // of an earlier listener removes all listeners, and doing it in this order keeps the new
        // listener from being removed.
        if (lottie.isAnimating) {
            lottie.cancelAnimation()
        }
        // The animation loops without end and restarts from its first frame each time.
        lottie.repeatCount = ValueAnimator.INFINITE
        lottie.repeatMode = ValueAnimator.RESTART
        // Each call adds one listener, and that listener clears every listener once the animation
        // is cancelled or ends.
        lottie.oooo0O0.o000oOoO.oo000o00_3.add(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                lottie.removeAllAnimatorListeners()
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                lottie.removeAllAnimatorListeners()
            }
        })
        // Any state other than 0 selects the same image folder and animation. Only state 0 uses
        // the other pair.
        if (guideState != 0) {
            lottie.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 70))
            lottie.setAnimation(StringDecoder.decode(byteArrayOf(), 124))
        } else {
            lottie.setImageAssetsFolder(oOOOOoOO.oooOOo0o(byteArrayOf(), 252))
            lottie.setAnimation(StringDecoder.decode(byteArrayOf(), 36))
        }

        lottie.playAnimation()
    }

    companion object
}
