package app.base.common.lib.framework.drawable.background

/** The dialog background ([app.core.ui.common.widget.drawable.shape.BackgroundDrawable]) under the name this package's callers import. */
typealias DialogBackgroundDrawable = app.core.ui.common.widget.drawable.shape.BackgroundDrawable
