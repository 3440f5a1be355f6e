package app.base.ui.screen.activity.AppComponentHolder

/** The routed-page screen skeleton ([com.common.base.ui.page.activity.BaseActivity]); its window and page are set up in [initWindow]. */
abstract class BaseActivity : com.common.base.ui.page.activity.BaseActivity() {

    open fun initWindow() {}

    override fun setupWindow() {
        initWindow()
    }
}
