package app.framework.base.core.ui.component

/** The shared screen-to-screen store, under the name this package's callers use. */
typealias AppComponentHolder = common.holder.FragmentHolder
