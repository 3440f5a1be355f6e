package app.common.ui.base.dialog

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding

/** The binding dialog ([com.framework.lib.core.dialog.BaseDialogFragment]) under the hook names of this package. */
abstract class BaseDialogFragment : com.framework.lib.core.dialog.BaseDialogFragment() {

    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? = createBinding(inflater, container)

    open fun getWindowStyle(): Int = 0

    override fun getAnimStyle(): Int = getWindowStyle()

    open fun getDialogBackground(): Drawable? = null

    open fun getBackgroundDrawable(): Drawable? = getDialogBackground()

    override fun createBackground(): Drawable? = getBackgroundDrawable()

    open fun dialogWidth(): Int = super.getWidth()

    open fun getDialogWidth(): Int = dialogWidth()

    override fun getWidth(): Int = getDialogWidth()

    open fun dialogHeight(): Int = super.getHeight()

    open fun getDialogHeight(): Int = dialogHeight()

    override fun getHeight(): Int = getDialogHeight()

    open fun onFragmentReady() {}

    open fun onInitialize() {}

    open fun onLoadingFinished() {}

    override fun onPrepare() {
        onFragmentReady()
        onInitialize()
        onLoadingFinished()
    }

    /** Sets the code the dialog answers with; the caller dismisses it. */
    fun finishWithResult(code: Int) {
        setResultCode(code)
    }

    /** Sets the code the dialog answers with once it is gone. */
    fun dispatchDismiss(code: Int) {
        setResultCode(code)
    }
}
