package com.feature.ui.mvvm.base

import androidx.databinding.ViewDataBinding
import app.ui.mvvm.BaseViewModel

/** The data-binding screen; its callers cast [binding] and [viewModel] to their own types. */
typealias BaseActivity = com.cleanup.base.ui.activity.BaseActivity<ViewDataBinding, BaseViewModel>
