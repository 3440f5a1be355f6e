package core.cleanup.base.ui.mvvm

/** The data-binding screen, with the view model type named first. */
typealias BaseActivity<VM, T> = com.cleanup.base.ui.activity.BaseActivity<T, VM>
