package common.main.ui.base

import android.os.Bundle

/**
 * Screen skeleton: lays out [getLayoutId], then sets up its views and its data.
 */
abstract class BaseActivity : app.lifecycle.BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayout()
        initViews(savedInstanceState)
        initData()
    }

    open fun setLayout() {
        setContentView(getLayoutId())
    }

    abstract fun getLayoutId(): Int

    abstract fun initViews(savedInstanceState: Bundle?)

    abstract fun initData()
}
