package com.app.main.vm

import app.ui.mvvm.BaseViewModel

/**
 * The main screen's view model.
 */
class MainViewModel : BaseViewModel()
