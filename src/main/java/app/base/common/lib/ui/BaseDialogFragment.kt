/*
 * Maps the parent dialog's view, size, background and teardown hooks onto open methods for
 * subclasses to override. Size defaults keep the parent's values, the background defaults to null,
 * and teardown only runs clearState.
 */
package app.base.common.lib.ui

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** The binding dialog ([com.framework.lib.core.dialog.BaseDialogFragment]) under the hook names of this package. */
abstract class BaseDialogFragment : com.framework.lib.core.dialog.BaseDialogFragment() {

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? = createView(inflater, container)

    /**
     * Calls the parent's getWidth, not the override below, so the two methods never loop.
     */
    open fun getDialogWidth(): Int = super.getWidth()

    override fun getWidth(): Int = getDialogWidth()

    open fun getDialogHeight(): Int = super.getHeight()

    override fun getHeight(): Int = getDialogHeight()

    open fun getBackgroundDrawable(): Drawable? = null

    override fun createBackground(): Drawable? = getBackgroundDrawable()

    open fun clearState() {}

    override fun onViewDestroyed() {
        clearState()
    }
}
