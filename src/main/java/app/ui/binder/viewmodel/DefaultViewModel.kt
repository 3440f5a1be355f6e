package app.ui.binder.viewmodel

import app.ui.mvvm.BaseViewModel

/**
 * 默认的空白ViewModel
 */
internal class DefaultViewModel : BaseViewModel()
