package app.tools.host

/** A tool page's view model that keeps which mode (tab) the page shows. */
interface ToolHost {
    val stateHolderLazy: Lazy<StateHolder>

    interface StateHolder {
        fun selectMode(mode: Int)
    }
}
