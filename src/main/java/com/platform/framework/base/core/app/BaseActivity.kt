package com.platform.framework.base.core.app

/** The routed-page screen skeleton ([com.common.base.ui.page.activity.BaseActivity]); its window and page are set up in [setupPage]. */
abstract class BaseActivity : com.common.base.ui.page.activity.BaseActivity() {

    open fun setupPage() {}

    override fun setupWindow() {
        setupPage()
    }
}
