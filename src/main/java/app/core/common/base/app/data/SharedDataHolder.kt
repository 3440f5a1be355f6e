package app.core.common.base.app.data

/** The shared in-memory store that hands values from one page to the next. */
typealias SharedDataHolder = common.holder.FragmentHolder
