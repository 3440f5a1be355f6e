/*
 * Shows one news tab and starts the shared data load when the app is not yet initialized. initView
 * reads tabId from the arguments and makes the content visible. If AppState.initialized is not
 * true, it runs the NewsParamsProvider view model's loadData inside that model's launch. loadData
 * then passes later changes of the flag to NewsTabObserver.
 */
package app.news.model

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.R
import androidx.databinding.ViewDataBinding
import app.databinding.NewsTabViewHolder
import app.helper.AppState
import app.ad.mapper.base.ApiViewModel
import app.ad.mapper.base.binding.BaseVmFragment
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO
import util.codec.StringDecoder

class NewsTtFragment : BaseVmFragment<ViewDataBinding, ApiViewModel>() {
    /**
     * A value set before initView survives when the arguments lack the key, because it is the
     * fallback there.
     */
    @JvmField
    var tabId: Int = 0

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 85)
            StringDecoder.decode(byteArrayOf(), 230)
            StringDecoder.decode(byteArrayOf(), 1)
        }
    }

    override fun initView() {
        // 先尝试从参数中读取tabId
        tabId = arguments?.getInt(oOOOOoOO.oooOOo0o(byteArrayOf(), 19), tabId) ?: tabId
        arguments?.getString(oOOOOoOO.oooOOo0o(byteArrayOf(), 95), "")
        binding.apply {
            (binding as NewsTabViewHolder).contentLayout.visibility = View.VISIBLE
            val vm = viewModel as NewsParamsProvider
            // 尚未初始化时在ViewModel中启动加载
            if (!(AppState.initialized.value ?: false)) {
                vm.launch { vm.loadData() }
            }
        }
    }

    override fun createViewModel(): ApiViewModel {
        return ViewModelProvider(this).get(NewsParamsProvider::class.java)
    }

    override fun getLayoutId(): Int =
        R.layout.news_fragment_tt


    override fun initListener() {

    }

    override fun loadData() {
        // 监听全局初始化状态
        AppState.initialized.observe(viewLifecycleOwner, NewsTabObserver(this))
    }
}
