/*
 * Shows a confirm/cancel dialog whose texts and callbacks come from a DialogArgs object.
 * newInstance stores the args in the fragment's arguments Bundle under a key computed by
 * oOOOOoOO.oooOOo0o with 199. onCreateView inflates the layout, reads the args back under the same
 * key, fills the four text views and wires both buttons. Each button listener runs its callback
 * and then dismisses the dialog.
 */
package app.cleanup.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import java.io.Serializable
import app.cleanup.viewholder.LayoutRes
import app.cleanup.viewholder.dialog.DialogBinding
import app.core.ui.common.base.BaseDialogFragment
import app.core.ui.common.widget.drawable.shape.BackgroundDrawable
import app.util.strings.codec.internal.impl.StringDecoder
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO
import androidx.databinding.ViewDataBinding

class CleanupDialog : BaseDialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogBinding

    companion object Factory {
        init {
            // Decoded at class load; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 149)
        }

        /**
         * The put here and the get in onCreateView must use the same key call, or onCreateView
         * finds no args and throws.
         */
        fun newInstance(args: DialogArgs) = CleanupDialog().apply {
            arguments = Bundle().apply {
                putSerializable(oOOOOoOO.oooOOo0o(byteArrayOf(), 199), args)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            LayoutRes.cleanup_dialog_normal,
            container,
            false
        ) as DialogBinding
        // With no arguments Bundle, the binding is returned with no texts or click listeners set.
        arguments?.let { bundle ->
            val args = bundle.getSerializable(
                oOOOOoOO.oooOOo0o(
                    byteArrayOf(),
                    199
                )
            ) as DialogArgs?
                ?: throw NullPointerException(oOOOOoOO.oooOOo0o(byteArrayOf(), 183))
            binding.apply {
                titleView.text = args.title
                messageView.text = args.message
                confirmView.text = args.confirmLabel
                cancelView.text = args.cancelLabel
                confirmView.setOnClickListener(ConfirmClickListener(args, this@CleanupDialog))
                cancelView.setOnClickListener(CancelClickListener(args, this@CleanupDialog))
            }
        }
        return binding
    }

    data class DialogArgs(
        var title: String,
        @Transient var message: SpannableStringBuilder,
        var confirmLabel: String,
        var cancelLabel: String,
        @Transient var onConfirm: () -> Unit,
        @Transient var onCancel: () -> Unit
    ) : Serializable

    override fun createBackgroundDrawable(): Drawable =
        BackgroundDrawable(context, 0)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class ConfirmClickListener constructor(
        val args: DialogArgs,
        val dialog: CleanupDialog
    ) : View.OnClickListener {
        /**
         * The callback runs before dismiss, so it executes while the dialog is still showing.
         */
        override fun onClick(view: View) {
            args.onConfirm.invoke()
            dialog.dismiss()
        }
    }

    class CancelClickListener(val args: DialogArgs, val dialog: CleanupDialog) :
        View.OnClickListener {
        override fun onClick(view: View) {
            args.onCancel.invoke()
            dialog.dismiss()
        }
    }

    override fun onDialogShown() {
    }
}
