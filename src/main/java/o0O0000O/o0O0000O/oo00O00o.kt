package o0O0000O.o0O0000O

import kotlin.random.Random

/** Collection helpers under the renamed library name the callers use. */
object oo00O00o {

    /** The first [count] items, in a list of their own. */
    fun <T> ooOo00O0(items: Iterable<T>, count: Int): MutableList<T> = items.take(count).toMutableList()

    fun <T> oo00O00(vararg items: T): MutableList<T> = mutableListOf(*items)

    fun <K, V> ooOoO0oo(map: Map<K, V>): MutableMap<K, V> = map.toMutableMap()

    fun <T> oOoo00O0(items: Collection<T>, random: Random): T = items.random(random)

    fun <T> o0O0OO00(vararg items: T): List<T> = listOf(*items)
}
