package o0O0000O.o0O0000O

/** Collection helpers under the renamed library name the callers use. */
object oo00O00o {

    /** The first [count] items, in a list of their own. */
    fun <T> ooOo00O0(items: Iterable<T>, count: Int): MutableList<T> = items.take(count).toMutableList()
}
