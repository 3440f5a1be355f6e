package app.cleanup.ui

/** The confirm dialog's answer that drops the chosen entries from the selection, under the restore button's name. */
typealias MovePhotosAction = DeleteItemsAction
