package core.common.lib.kit.component.activity

/** The routed-page screen skeleton ([com.common.base.ui.page.activity.BaseActivity]); its set-up is in the no-argument [onCreate]. */
abstract class BaseActivity : com.common.base.ui.page.activity.BaseActivity() {

    /** Set-up of the screen, once it is created. */
    open fun onCreate() {}

    override fun initView() {
        onCreate()
    }
}
