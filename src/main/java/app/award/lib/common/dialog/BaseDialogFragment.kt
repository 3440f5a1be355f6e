package app.award.lib.common.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** The binding dialog ([com.framework.lib.core.dialog.BaseDialogFragment]) that keeps its binding typed as [T]. */
abstract class BaseDialogFragment<T : ViewBinding> : com.framework.lib.core.dialog.BaseDialogFragment() {

    lateinit var binding: T

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): T =
        createBinding(inflater, container).also { binding = it }

    /** Sets the code the dialog answers when it closes (DialogInterface.BUTTON_*), as its listeners name it. */
    fun dismissWithResult(code: Int) = setResultCode(code)

    fun setResult(code: Int) = setResultCode(code)

    /** These dialogs give their window's width under [getThemeRes] (screen width less a margin); their theme is the default. */
    override fun getWidth(): Int = getThemeRes()

    override fun getTheme(): Int = 0
}
