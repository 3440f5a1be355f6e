package app.model6

/** One step of a scene's task list: its title and the work it runs (true when done). */
class KeyedAction(val key: String, val action: suspend () -> Boolean) {

    /** 1 waiting, 2 running, 3 done. */
    var state = 1

    val block: suspend () -> Boolean
        get() = action

    var version: Int
        get() = state
        set(value) {
            state = value
        }
}
