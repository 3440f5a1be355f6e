/*
 * Shows a non-cancellable tips dialog with a title and message taken from the fragment arguments.
 * Each button broadcasts its own event through EventBroadcaster, sets a result code and dismisses.
 * Argument keys and event names are produced by decoder calls rather than written as literals.
 */
package app.ui.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.EventBroadcaster
import app.base.ui.common.dialog.BaseDialogFragment
import app.feature.background.change.R
import app.feature.background.change.databinding.ChangeBgDialogTipsBinding
import app.util.codec.text.bytes.ByteStringDecoder
import support.binding.BindingBase
import support.text.codec.internal.TextDecoder

class ChangeBgDialogFragment : BaseDialogFragment() {

    /**
     * Stays empty unless the arguments supply a value.
     */
    private var title = ""

    private var message = ""

    private lateinit var binding: ChangeBgDialogTipsBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BindingBase {
        binding = BindingBase.inflateLayout(inflater, R.layout.change_bg_dialog_tips, container, false, null) as ChangeBgDialogTipsBinding
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListenerAlt())

        // With no arguments both texts stay empty, and a missing key also gives an empty string
        // through the default.
        arguments?.let {
            title = it.getString(TextDecoder.StringDecoder(byteArrayOf(), 122), "")
            message = it.getString(ByteStringDecoder.decode(byteArrayOf(), 142), "")
        }

        binding.ListHost.text = title
        binding.NewsAdBinding.text = message

        binding.confirmButton.setOnClickListener {
            EventBroadcaster.broadcast(ByteStringDecoder.decode(byteArrayOf(), 14))
            // Confirm reports Activity.RESULT_OK, which is -1.
            setResultCode(Activity.RESULT_OK)
            // This dismisses even after state has been saved, avoiding IllegalStateException,
            // though the dismissal may not survive a restore.
            dismissAllowingStateLoss()
        }

        binding.cancelButton.setOnClickListener {
            EventBroadcaster.broadcast(ByteStringDecoder.decode(byteArrayOf(), 241))
            // The value -3 keeps cancel distinct from RESULT_OK (-1) and RESULT_CANCELED (0).
            setResultCode(-3)
            dismissAllowingStateLoss()
        }
    }

    override fun initView() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
    }


}
