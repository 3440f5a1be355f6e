package app.foundation.ui.widget.core.router.context

/** A screen's context with its router, under the name this package's callers use. */
typealias ContextWrapperFactory = core.common.lib.kit.component.activity.wrapper.ContextWrapperFactory
