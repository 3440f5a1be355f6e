/*
 * Maps the base dialog's view, theme, background and prepare hooks onto createBinding,
 * dialogTheme, getBackgroundDrawable and initView, each with a do-nothing default.
 */
package app.base.ui.common.dialog

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding

/** The binding dialog ([com.framework.lib.core.dialog.BaseDialogFragment]) under the hook names of this package. */
abstract class BaseDialogFragment : com.framework.lib.core.dialog.BaseDialogFragment() {

    /**
     * Returns null unless overridden, so in that case the dialog gets no content binding from
     * here.
     */
    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? = createBinding(inflater, container)

    open fun dialogTheme(): Int = 0

    /**
     * Routes the theme to dialogTheme, which defaults to 0.
     */
    override fun getThemeRes(): Int = dialogTheme()

    open fun getBackgroundDrawable(): Drawable? = null

    override fun createBackground(): Drawable? = getBackgroundDrawable()

    open fun initView() {}

    override fun onPrepare() {
        initView()
    }
}
