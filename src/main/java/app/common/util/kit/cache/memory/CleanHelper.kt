package app.common.util.kit.cache.memory

/** The shared in-memory store that hands values from one page to the next. */
typealias CleanHelper = common.holder.FragmentHolder
