package app.database.dao

/** One step of a popup scene's clean-up list: its label, the work it does (true on success) and its shown state. */
class TaskItem(val label: String, val task: suspend () -> Boolean) {
    var state: Int = 0

    /** The form some scenes call by name, the label as actionLabel. */
    constructor(task: suspend () -> Boolean, actionLabel: String) : this(actionLabel, task)
}
