package app.base.ui.widget.drawable.shape.round

/** The dialogs' rounded background, under the name the recycle bin's confirm dialog uses. */
typealias DialogBackgroundDrawable = app.core.ui.common.widget.drawable.shape.BackgroundDrawable
