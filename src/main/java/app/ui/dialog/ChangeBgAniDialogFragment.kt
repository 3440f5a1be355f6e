/*
 * Shows a modal dialog from the change_bg_handle_image_ani_dialog layout that cannot be cancelled
 * or closed by an outside touch. Theme and gravity come from AppComponentHolder, and the
 * transparent window background leaves only the layout visible. createBinding stores the binding,
 * and onActivityCreated then configures the dialog once it exists.
 */
package app.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.ui.common.config.screen.AppComponentHolder
import app.base.ui.common.dialog.BaseDialogFragment
import app.feature.background.change.R
import app.feature.background.change.databinding.ChangeBgHandleImageAniDialogBinding
import support.binding.BindingBase

class ChangeBgAniDialogFragment : BaseDialogFragment() {

    /**
     * Assigned in createBinding, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ChangeBgHandleImageAniDialogBinding


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BindingBase {
        binding = BindingBase.inflateLayout(inflater, R.layout.change_bg_handle_image_ani_dialog, container, false, null) as ChangeBgHandleImageAniDialogBinding
        return binding
    }

    override fun dialogTheme(): Int {
        return AppComponentHolder.themeId()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Safe calls skip these settings when the fragment has no dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
    }

    override fun getGravity(): Int {
        return AppComponentHolder.gravity()
    }

    override fun initView() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }
}
