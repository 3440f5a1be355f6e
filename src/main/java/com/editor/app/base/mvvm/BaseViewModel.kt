package com.editor.app.base.mvvm

/** The pages' view model base under the package some pages import it from. */
typealias BaseViewModel = app.base.mvvm.BaseViewModel
