/*
 * Routes the framework dialog's hooks to this package's names. onCreateView goes to createView,
 * getWidth to getDialogWidth, and onPrepare to prepareView, so subclasses override those instead.
 */
package app.core.ui.base.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding

/** The binding dialog ([com.framework.lib.core.dialog.BaseDialogFragment]) under the hook names of this package. */
abstract class BaseDialogFragment : com.framework.lib.core.dialog.BaseDialogFragment() {

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    /**
     * ViewDataBinding implements ViewBinding, so the created binding is returned unchanged.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? = createView(inflater, container)

    /**
     * Defaults to the framework's own width by calling super, so subclasses that leave this alone
     * keep the base size.
     */
    open fun getDialogWidth(): Int = super.getWidth()

    override fun getWidth(): Int = getDialogWidth()

    open fun prepareView() {}

    override fun onPrepare() {
        prepareView()
    }
}
