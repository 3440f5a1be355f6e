/*
 * Shows an error dialog about changing the background image and reports the user's choice through
 * finishWithResult. Cancelling and touching outside are turned off and a key listener is attached.
 * Confirm reports -1 and cancel reports -3, and each then dismisses the dialog.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.common.ui.base.dialog.BaseDialogFragment
import app.media.core.camera.databinding.ChangeBgImageErrorBinding

class ChangeBgImageErrorDialog : BaseDialogFragment() {

    override fun onDialogShown() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This is lateinit, so reading it before createBinding assigns it throws.
     */
    lateinit var binding: ChangeBgImageErrorBinding
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ChangeBgImageErrorBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener4())
        binding.confirmButton.let {
            it.setOnClickListener {
                finishWithResult(-1)
                // dismissAllowingStateLoss lets the dismissal go through even after the host's
                // state has been saved.
                dismissAllowingStateLoss()
            }
        }
        binding.cancelButton.let {
            it.setOnClickListener {
                finishWithResult(-3)
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
    }
}
