package app.base.kit.core.state.holder

/** The shared screen-to-screen store, under the name this package's callers use. */
typealias FragmentHolder = common.holder.FragmentHolder
