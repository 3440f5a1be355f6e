package app.util.lib.core.data.cache

import common.holder.FragmentHolder

/** The shared in-memory store that hands values from one page to the next ([FragmentHolder.instance]). */
object SingletonInstance {
    fun getInstance(): FragmentHolder = FragmentHolder.instance ?: FragmentHolder().also { FragmentHolder.instance = it }
}
