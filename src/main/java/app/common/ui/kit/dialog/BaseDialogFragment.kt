package app.common.ui.kit.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding

/** The binding dialog ([com.framework.lib.core.dialog.BaseDialogFragment]) under the hook names of this package. */
abstract class BaseDialogFragment : com.framework.lib.core.dialog.BaseDialogFragment() {

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? = createBinding(inflater, container)

    open fun dialogWidth(): Int = super.getWidth()

    override fun getWidth(): Int = dialogWidth()

    open fun initData() {}

    override fun onPrepare() {
        initData()
    }

    /** Sets the button (DialogInterface.BUTTON_*) the dialog answers with; the caller dismisses it. */
    fun dispatchClick(which: Int) {
        setResultCode(which)
    }
}
