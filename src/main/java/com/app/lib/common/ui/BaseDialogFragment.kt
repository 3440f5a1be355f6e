package com.app.lib.common.ui

/** The typed binding dialog, under the name this package's callers use. */
typealias BaseDialogFragment<T> = app.award.lib.common.dialog.BaseDialogFragment<T>
