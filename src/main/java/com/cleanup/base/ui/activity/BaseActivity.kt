package com.cleanup.base.ui.activity

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.ui.mvvm.BaseViewModel
import ui.widget.loading.LoadingDialog

/**
 * Data-binding screen: binds [getLayoutId] to [binding] with this screen as its lifecycle owner, creates its
 * [viewModel] and closes when the view model asks to finish; then sets up its views and data.
 */
abstract class BaseActivity<T : ViewDataBinding, VM : BaseViewModel> : common.main.ui.base.BaseActivity() {

    val viewModel: VM by lazy { createViewModel() }

    lateinit var binding: T

    val loadingDialog by lazy { LoadingDialog(this) }

    override fun setLayout() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        viewModel.finishEvent.observe(this, Observer { finish ->
            if (finish == true) finish()
        })
    }

    abstract fun createViewModel(): VM

    /** The screen's view model and binding, under the getter names some screens call. */
    @JvmName("requireViewModel")
    fun getViewModel(): VM = viewModel

    @JvmName("requireBinding")
    fun getBinding(): T = binding

    override fun onDestroy() {
        super.onDestroy()
        if (this::binding.isInitialized) {
            binding.unbind()
        }
    }
}
