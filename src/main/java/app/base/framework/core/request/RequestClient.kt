package app.base.framework.core.request

/** A dialog that, once shown, answers its result code ([com.framework.lib.core.dialog.BaseDialogFragment.request]). */
typealias RequestClient = com.framework.lib.core.dialog.BaseDialogFragment
