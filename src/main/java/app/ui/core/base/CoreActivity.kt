package app.ui.core.base

import android.os.Bundle
import app.lifecycle.BaseActivity

/**
 * Screen skeleton: lays out [getLayoutId], then sets up its views and its data.
 */
abstract class CoreActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayout()
        initView()
        initData(savedInstanceState)
    }

    open fun setLayout() {
        setContentView(getLayoutId())
    }

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData(bundle: Bundle?)
}
