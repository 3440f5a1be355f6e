package lib.lifecycle

/** The lifecycle under its renamed name: its events, named as androidx.lifecycle.Lifecycle.Event names them. */
object HeaderStyleResourceIds {
    enum class Event { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }
}
