package com.common.base.ui.page.activity

import android.os.Bundle

/**
 * Skeleton of the screens that show one routed page: on create it reads the intent's extras, sets up its data,
 * the window and its views, then opens the page that the intent names.
 */
abstract class BaseActivity : app.lifecycle.BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParams(intent.extras)
        initData(savedInstanceState)
        setupWindow(savedInstanceState)
        initView()
        routeFromIntent()
    }

    open fun initParams(bundle: Bundle?) {}

    open fun initData(savedInstanceState: Bundle?) {}

    open fun setupWindow(savedInstanceState: Bundle?) {
        setupWindow()
    }

    open fun setupWindow() {}

    open fun initView() {}

    open fun routeFromIntent() {}

    /** Back one page: pops the fragment back stack, or closes the screen when it is empty. */
    fun navigateBack() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }
}
