package app.client.base.ui.mvvm

/** The data-binding fragment, with the view model type named first. */
typealias BaseFragment<VM, T> = app.ui.mvvm.BaseFragment<T, VM>
