package app.base.ui.view.dialog

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding

/** The binding dialog ([com.framework.lib.core.dialog.BaseDialogFragment]) under the hook names of this package. */
abstract class BaseDialogFragment : com.framework.lib.core.dialog.BaseDialogFragment() {

    abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? = createContentView(inflater, container)

    open fun getBackgroundDrawable(): Drawable? = null

    override fun createBackground(): Drawable? = getBackgroundDrawable()

    /** Sets the code the dialog answers with; the caller dismisses it. */
    fun notifyResult(code: Int) {
        setResultCode(code)
    }
}
