package app.base.ui.widget.drawable.shape.round

typealias DialogBackgroundDrawable = app.core.ui.common.widget.drawable.shape.BackgroundDrawable
