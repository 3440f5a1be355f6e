/*
 * Shows a non-cancelable wallpaper setting dialog with a spinner progress bar and cancel and
 * confirm buttons that report BUTTON_NEGATIVE or BUTTON_POSITIVE and then close it.
 * createContentView inflates the binding that onActivityCreated then wires up.
 */
package app.ui.dialog

import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.ui.dialog.fragment.BaseDialogFragment
import app.binding4.view.click.setOnClickDebounced
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutIds
import app.ui.dialog.WallpaperSettingBinding
import app.widget.progress.indicator.drawable.spinner.SpinnerDrawable
import androidx.databinding.ViewDataBinding

class WallpaperSettingDialogFragment : BaseDialogFragment() {
    lateinit var binding: WallpaperSettingBinding

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, LayoutIds.wallpaper_setting_with_btn_dialog, container, false, null
        ) as WallpaperSettingBinding
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // BackKeyListener2 consumes the back key, so together with setCancelable(false) pressing
        // back does nothing.
        dialog?.setOnKeyListener(BackKeyListener2())

        val spinnerDrawable = SpinnerDrawable()
        // The progress bar's indeterminate animation is drawn by a fresh SpinnerDrawable instead
        // of the theme default.
        binding.progressBar.indeterminateDrawable = spinnerDrawable

        // Dispatch comes before dismissAllowingStateLoss, which does not throw if the host's state
        // was already saved.
        binding.cancelButton.setOnClickDebounced {
            dispatchResult(BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }

        binding.confirmButton.setOnClickDebounced {
            dispatchResult(BUTTON_POSITIVE)
            dismissAllowingStateLoss()
        }
    }

    /**
     * A transparent window background, so only the layout's own drawing shows around the content.
     */
    override fun createWindowBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
