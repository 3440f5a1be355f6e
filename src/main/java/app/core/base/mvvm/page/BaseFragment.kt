package app.core.base.mvvm.page

/** The data-binding fragment, under the name this package's callers use. */
typealias BaseFragment<T, VM> = app.ui.mvvm.BaseFragment<T, VM>
