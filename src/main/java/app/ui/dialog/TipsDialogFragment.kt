/*
 * Shows a non-cancelable tips dialog whose title and message come from its arguments bundle and
 * whose two buttons each report a result and then close it. newInstance builds that bundle;
 * onActivityCreated reads it back and fills the binding, which createContentView must have
 * inflated first because binding is lateinit and would throw if read unassigned.
 */
package app.ui.dialog

import android.content.DialogInterface.BUTTON_NEUTRAL
import android.content.DialogInterface.BUTTON_POSITIVE
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.ui.dialog.fragment.BaseDialogFragment
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutIds
import app.ui.dialog.TipsBinding
import app.util.bundle.factory.BundleFactory
import app.util.text.codec.bytes.TextDecoder
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO
import androidx.databinding.ViewDataBinding

class TipsDialogFragment : BaseDialogFragment() {
    lateinit var binding: TipsBinding
    var title: String = ""
    var message: String = ""

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, LayoutIds.magic_dialog_tips, container, false, null
        ) as TipsBinding
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With both flags off, neither back nor a tap outside cancels the dialog, so only the two
        // buttons close it.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(DialogBackKeyListener())

        // Keys come from oOOOOoOO.oooOOo0o; getString's default gives an empty string when a key
        // is absent, and null arguments skip the block, leaving the field defaults.
        arguments?.run {
            title = getString(oOOOOoOO.oooOOo0o(byteArrayOf(), 2), "")
            message = getString(oOOOOoOO.oooOOo0o(byteArrayOf(), 72), "")
        }

        binding.titleText.text = title
        binding.messageText.text = message
        // Each button dispatches its constant, then dismisses with dismissAllowingStateLoss, which
        // does not throw if the host's state is already saved.
        binding.positiveButton.setOnClickListener {
            dispatchResult(BUTTON_POSITIVE)
            dismissAllowingStateLoss()
        }
        binding.neutralButton.setOnClickListener {
            dispatchResult(BUTTON_NEUTRAL)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        // The results are discarded; only the calls run when the class loads.
        init {
            oOOOOoOO.oooOOo0o(byteArrayOf(), 24)
            oOOOOoOO.oooOOo0o(byteArrayOf(), 74)
        }

        fun newInstance(title: String, message: String): TipsDialogFragment {
            // BundleFactory.create also receives message; title and message are then put under
            // keys from TextDecoder.decode.
            val bundle = BundleFactory.create(byteArrayOf(), 12, message)
            bundle.putString(TextDecoder.decode(byteArrayOf(), 155), title)
            bundle.putString(TextDecoder.decode(byteArrayOf(), 13), message)
            return TipsDialogFragment().apply {
                arguments = bundle
            }
        }
    }
}
