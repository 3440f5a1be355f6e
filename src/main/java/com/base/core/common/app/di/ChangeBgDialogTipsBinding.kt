package com.base.core.common.app.di

/** The app's base activity under the name the tab-page request holds it by. */
typealias ChangeBgDialogTipsBinding = com.common.base.ui.page.activity.BaseActivity
