package com.base.core.common.dialog

import android.graphics.drawable.Drawable

/** The binding dialog ([com.framework.lib.core.dialog.BaseDialogFragment]) under the hook names of this package. */
abstract class BaseDialogFragment : com.framework.lib.core.dialog.BaseDialogFragment() {

    open fun getDialogBackground(): Drawable? = null

    override fun createBackground(): Drawable? = getDialogBackground()

    open fun getWindowHeight(): Int = super.getHeight()

    override fun getHeight(): Int = getWindowHeight()
}
