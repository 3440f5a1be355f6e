package base.core.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding

/** The binding dialog ([com.framework.lib.core.dialog.BaseDialogFragment]) under the hook names of this package. */
abstract class BaseDialogFragment : com.framework.lib.core.dialog.BaseDialogFragment() {

    abstract fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? = inflateBinding(inflater, container)

    open fun getThemeResId(): Int = 0

    override fun getThemeRes(): Int = getThemeResId()

    /** This package's callers give the window gravity here. */
    open fun getLayoutId(): Int = super.getGravity()

    override fun getGravity(): Int = getLayoutId()

    fun setResult(code: Int) = setResultCode(code)
}
