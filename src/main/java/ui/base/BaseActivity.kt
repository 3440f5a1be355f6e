/*
 * Base activity whose onInit sets the layoutId content view and then runs initData, while
 * onCreated runs initViews. The loading dialog is built on the first access to dialog.
 */
package ui.base

import android.os.Bundle
import common.base.CoreActivity
import common.util.lazyValue
import ui.widget.loading.LoadingDialog

abstract class BaseActivity : CoreActivity() {

    private val dialogLazy = lazyValue { LoadingDialog(this@BaseActivity) }

    override fun onCreated(savedInstanceState: Bundle?) {
        initViews(savedInstanceState)
    }

    open fun setLayout() {
        setContentView(layoutId)
    }

    abstract val layoutId: Int

    override fun onInit() {
        setLayout()
        initData()
    }

    abstract fun initViews(savedInstanceState: Bundle?)
    abstract fun initData()

    val dialog: LoadingDialog by dialogLazy
}
