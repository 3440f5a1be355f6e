/*
 * Maps the base dialog's view, background, height, prepare and shown hooks onto overridable
 * methods with empty or base defaults.
 */
package app.base.ui.widget.dialog

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding

/** The binding dialog ([com.framework.lib.core.dialog.BaseDialogFragment]) under the hook names of this package. */
abstract class BaseDialogFragment : com.framework.lib.core.dialog.BaseDialogFragment() {

    open fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = null

    /**
     * createView feeds createBinding, which feeds onCreateView; overriding createBinding skips
     * createView.
     */
    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = createView(inflater, container)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? = createBinding(inflater, container)

    open fun getBackgroundDrawable(): Drawable? = null

    override fun createBackground(): Drawable? = getBackgroundDrawable()

    /**
     * Calls super.getHeight, so the default keeps the base height without looping through
     * getHeight.
     */
    open fun getDialogHeight(): Int = super.getHeight()

    override fun getHeight(): Int = getDialogHeight()

    open fun initData() {}

    override fun onPrepare() {
        initData()
    }

    open fun onDialogStart() {}

    /** Sets the code the dialog answers when it closes (see [setResultCode]). */
    fun deliverResult(code: Int) = setResultCode(code)

    /**
     * onDialogStart is the hook for the base's shown event; it does nothing by default.
     */
    override fun onDialogShown() {
        onDialogStart()
    }
}
