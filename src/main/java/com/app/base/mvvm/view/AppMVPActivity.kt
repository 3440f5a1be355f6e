package com.app.base.mvvm.view

import androidx.databinding.ViewDataBinding
import app.ui.mvvm.BaseActivity
import app.ui.mvvm.BaseViewModel

/**
 * Base of the screens that keep a presenter beside their binding and view model.
 */
abstract class AppMVPActivity : BaseActivity<ViewDataBinding, BaseViewModel>()
