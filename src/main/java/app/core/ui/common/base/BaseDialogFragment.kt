package app.core.ui.common.base

import android.graphics.drawable.Drawable

/** The binding dialog ([com.framework.lib.core.dialog.BaseDialogFragment]) under the hook names of this package. */
abstract class BaseDialogFragment : com.framework.lib.core.dialog.BaseDialogFragment() {

    open fun createBackgroundDrawable(): Drawable? = null

    override fun createBackground(): Drawable? = createBackgroundDrawable()
}
