package app.main.core.ui.page.home.feature.tools.common

/** The items of a list that the user has checked, kept for the list's [adapter]. */
class Checks<T>(val adapter: Host<T>) {

    val selected = ArrayList<T>()

    /** The list that shows the items. */
    interface Host<T> {
        fun notifyDataChanged()
        fun maxCount(): Int
        fun items(): List<T>
        fun notifyItem(index: Int)
    }
}
