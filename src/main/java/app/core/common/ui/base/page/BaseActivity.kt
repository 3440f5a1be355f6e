package app.core.common.ui.base.page

/** The routed-page screen skeleton ([com.common.base.ui.page.activity.BaseActivity]). */
abstract class BaseActivity : com.common.base.ui.page.activity.BaseActivity() {

    /** Back one page (see [navigateBack]). */
    fun handleBack() {
        navigateBack()
    }
}
