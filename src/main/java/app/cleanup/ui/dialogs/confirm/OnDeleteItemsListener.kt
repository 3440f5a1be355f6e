package app.cleanup.ui.dialogs.confirm

/** The recycle bin's confirm dialog answer (delete / cancel). */
typealias OnDeleteItemsListener = app.album.guide.CleanupConfirmDialog.Listener
