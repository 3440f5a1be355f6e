package app.util.collection.helper

/** List look-ups that the gallery uses on split paths. */
object ListHelper {

    /** The [position]-th item counted from the end of [list] (1 is the last), as a path's folder is found after a size check. */
    @JvmStatic
    fun itemAt(list: List<*>, position: Int): Any? = list[list.size - position]
}
