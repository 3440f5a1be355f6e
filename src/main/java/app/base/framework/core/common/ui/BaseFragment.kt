package app.base.framework.core.common.ui

/** The binding page, under the name this package's callers use. */
typealias BaseFragment = app.core.ads.common.ui.base.BaseAdFragment
