/*
 * Inflates a fragment's data binding in onCreateView, ties it to the view's lifecycle, and
 * releases it in onDestroyView. The ViewModel comes from createViewModel on first use of viewModel
 * and stays with the fragment across view rebuilds. BaseFragment runs setup later, in onResume, so
 * binding is already set by then.
 */
package app.ad.mapper.base.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ad.mapper.base.ApiViewModel
import app.ad.mapper.base.BaseFragment

/**
 * 带ViewModel的基类Fragment，封装ViewDataBinding的创建和释放
 * 子类无需关注binding的生命周期管理
 */
abstract class BaseVmFragment<T : ViewDataBinding, VM : ApiViewModel> : BaseFragment() {

    lateinit var binding: T
    val viewModel: VM by lazy { createViewModel() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate<T>(
            inflater,
            getLayoutId(),
            container,
            false
        )
        // Uses the view's lifecycle rather than the fragment's, since the view can be destroyed
        // and rebuilt while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * 获取布局资源ID（子类必须实现）
     */
    abstract fun getLayoutId(): Int

    /**
     * 创建ViewModel实例（子类必须实现）
     */
    abstract fun createViewModel(): VM

    override fun onDestroyView() {
        super.onDestroyView()
        // 解除binding与View的引用，避免泄漏
        if (this::binding.isInitialized) {
            binding.unbind()
            binding.lifecycleOwner = null
        }
    }
}
