package common.framework.core.base.ui.activity

/** The routed-page screen skeleton ([com.common.base.ui.page.activity.BaseActivity]); it shows no routed page and reports that in [onEmptyStateHook]. */
abstract class BaseActivity : com.common.base.ui.page.activity.BaseActivity() {

    /** Called when the screen is set up with no routed page to show. */
    abstract fun onEmptyStateHook()

    override fun routeFromIntent() {
        onEmptyStateHook()
    }
}
