/*
 * Creates an activity's data binding from getLayoutId during initView, so it exists before
 * initData, initObserver and initListener run. The ViewModel is built by createViewModel on first
 * access to viewModel. In onDestroy, the binding is unbound and its lifecycle owner is cleared.
 */
package app.ad.mapper.base.binding

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ad.mapper.base.ApiViewModel
import app.ad.mapper.base.BaseActivity

/**
 * 带ViewModel的基类Activity，封装ViewDataBinding的创建和释放
 * 子类无需关注binding的生命周期管理
 */
abstract class BaseVmActivity<T: ViewDataBinding, VM: ApiViewModel>: BaseActivity() {

    // ViewDataBinding实例
    lateinit var binding: T

    // 继承自ApiViewModel的VM实例
    val viewModel: VM by lazy { createViewModel() }

    override fun initView() {
        binding = DataBindingUtil.setContentView<T>(this, getLayoutId())
        // With the activity as lifecycle owner, LiveData bound in the layout updates the views
        // while the activity is active.
        binding.lifecycleOwner = this
    }

    /**
     * 获取布局资源ID（子类必须实现）
     */
    abstract fun getLayoutId(): Int

    /**
     * 创建ViewModel实例（子类必须实现）
     */
    abstract fun createViewModel(): VM

    override fun onDestroy() {
        super.onDestroy()
        // binding is lateinit, so this line throws if initView never ran.
        binding.unbind() // 强制解绑，杜绝泄漏
        binding.lifecycleOwner = null
    }
}
