/*
 * Base activity that sets its content view through data binding, makes itself the binding's
 * lifecycle owner and finishes on the view model's finish event. The view model is created lazily
 * on first access, which setLayout triggers when it subscribes.
 */
package app.ui.mvvm

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.core.base.CoreActivity

abstract class BaseActivity<T : ViewDataBinding, VM : BaseViewModel> : CoreActivity() {

    val viewModel: VM by lazy { createViewModel() }

    lateinit var binding: T

    override fun setLayout() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        viewModel.finishEvent.observe(this, ActivityFinishObserver(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }

    abstract fun createViewModel(): VM

    companion object {
        init {
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 215)
        }
    }
}
