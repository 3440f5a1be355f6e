package app.base.framework.core.common.store

/** The shared screen-to-screen store, under the name this package's callers use. */
typealias Mangers = common.holder.FragmentHolder
