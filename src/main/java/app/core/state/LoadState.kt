package app.core.state

/** The outcome of a load that a view model posts: [Success] carries what was loaded. */
open class LoadState {
    class Success(val data: Any?) : LoadState()
}
