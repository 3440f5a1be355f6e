package app.util.cache

/** The shared screen-to-screen store ([common.holder.FragmentHolder]), created on first use. */
object FragmentHolder {
    val instance: common.holder.FragmentHolder
        get() = common.holder.FragmentHolder.instance
            ?: common.holder.FragmentHolder().also { common.holder.FragmentHolder.instance = it }
}
