package com.common.ui.kit.dialog

/** The binding dialog ([com.framework.lib.core.dialog.BaseDialogFragment]) under the hook names of this package. */
abstract class BaseDialogFragment : com.framework.lib.core.dialog.BaseDialogFragment() {

    open fun onHidden() {}

    override fun onViewDestroyed() {
        onHidden()
    }
}
