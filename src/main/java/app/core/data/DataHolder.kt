package app.core.data

/** The shared in-memory store that hands values from one page to the next. */
typealias DataHolder = common.holder.FragmentHolder
