package app.cleanup.ui.task.data

/** The value handed to a recycle-bin job (CleanItemTask), under the name the clean button uses. */
typealias FileDeleteRequest = app.task.Task.TaskHolder
