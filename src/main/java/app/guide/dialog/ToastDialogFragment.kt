/*
 * Shows a short message in a dialog with a success or failure animation, and closes the dialog
 * once that animation ends. onCreateView inflates the binding that onActivityCreated later fills,
 * so it must run first. onActivityCreated reads the text and flag from the arguments, picks one of
 * two animation assets, starts playback and listens for the end. getDialogBackground and onStart
 * style the window.
 */
package app.guide.dialog

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.base.core.common.dialog.BaseDialogFragment
import com.base.core.common.kit.drawable.shape.RoundRectDrawable
import app.magic.layout.LayoutIds
import com.example.app.magic.databinding.ToastDialogBinding
import com.protect.strings.codec.impl.StringDecoder
import lib.ui.dimens.ext.DisplayUtils
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class ToastDialogFragment : BaseDialogFragment() {

    /**
     * These defaults apply when there is no arguments bundle or a key is missing: empty text and
     * the success animation.
     */
    private var message = ""
    private var success = true
    private lateinit var binding: ToastDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater, LayoutIds.magic_fragment_toast_dialog, container, false
        )
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both keys come from decoder calls, and each getter falls back to the default given as
        // its second argument.
        arguments?.run {
            message = getString(oOOOOoOO.oooOOo0o(byteArrayOf(), 174), "")
            success = getBoolean(oOOOOoOO.oooOOo0o(byteArrayOf(), 27), true)
        }
        binding.messageText.text = message
        // The failure case loads one animation asset and the success case loads the other. Both
        // asset names are produced by decoder calls.
        if (!success)
            binding.animationView.setAnimation(oOOOOoOO.oooOOo0o(byteArrayOf(), 123))
        else
            binding.animationView.setAnimation(oOOOOoOO.oooOOo0o(byteArrayOf(), 92))
        binding.animationView.playAnimation()
        // The end callback dismisses with state loss allowed, so closing after the host has saved
        // its state does not throw.
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                dismissAllowingStateLoss()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
    }

    override fun onDialogShown() {

    }

    override fun getDialogBackground(): Drawable {
        // The colour is ARGB: alpha 0xCC (204 of 255, about 80% opaque) over a dark gray. The
        // literal is a Long, so toInt is needed. The 12dp corner radius is set only when a context
        // exists.
        return RoundRectDrawable(context, 0xCC222222.toInt()).apply {
            this@ToastDialogFragment.context?.run {
                setCornerRadius(DisplayUtils.dp2px(this, 12))
            }
        }
    }

    /**
     * Wrapping the content lets the dialog's height follow the length of the message.
     */
    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Setting dimAmount to 0 keeps the screen behind the dialog from darkening. Assigning
        // attributes back makes the window apply the change.
        dialog?.window?.run {
            val lp = attributes
            lp?.run {
                dimAmount = 0f
            }
            attributes = lp
        }
    }


    companion object {
        /**
         * These decoder calls run once, when the class is first loaded. Their results are not
         * kept.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 17)
            StringDecoder.decode(byteArrayOf(), 210)
        }
    }
}
