package app.database.dao

/** One step of a popup scene's clean-up list: its label, the work it does (true on success) and its shown state. */
class TaskItem(val label: String, val task: suspend () -> Boolean) {
    var state: Int = 0
}
