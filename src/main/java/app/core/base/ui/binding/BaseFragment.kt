package app.core.base.ui.binding

import app.ui.mvvm.BaseViewModel

/** The data-binding fragment; its callers name only the binding type. */
typealias BaseFragment<T> = app.ui.mvvm.BaseFragment<T, BaseViewModel>
