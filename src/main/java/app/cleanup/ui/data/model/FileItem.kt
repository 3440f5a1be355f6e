package app.cleanup.ui.data.model

/** A recycle-bin entry, under the name the selection observers use. */
typealias FileItem = app.page.model.RecycledItem
