package app.model6

/** A scene's task list: its title, a line under it and the steps. */
class TaskData(val title: String, var subtitle: String, val items: List<KeyedAction>?) {

    val actions: List<KeyedAction>?
        get() = items
}

/** Sets the line under the task list's title, when there is a list. */
fun TaskData?.setSummary(summary: String) {
    this?.subtitle = summary
}
