package app.base.common.kit.android.ui

/** The routed-page screen skeleton ([com.common.base.ui.page.activity.BaseActivity]). */
abstract class BaseActivity : com.common.base.ui.page.activity.BaseActivity() {

    /** Closes this screen. */
    fun finishSelf() {
        finish()
    }
}
