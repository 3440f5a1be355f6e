package core.base.framework.kit.ui.activity

/** The routed-page screen skeleton ([com.common.base.ui.page.activity.BaseActivity]); its data is set up in [initData] without the saved state. */
abstract class BaseActivity : com.common.base.ui.page.activity.BaseActivity() {

    abstract fun initData()

    override fun initData(savedInstanceState: android.os.Bundle?) {
        initData()
    }
}
