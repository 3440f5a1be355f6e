package com.app.apiimpl.news.ui.news.single

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.apiimpl.news.R
import com.app.apiimpl.news.adapter.NewsAdapterHelper
import com.app.apiimpl.news.databinding.NewsFragmentNewsSingleBinding
import com.app.base.resource.Checks
import app.share.model.ShareTarget
import app.ad.mapper.base.ApiViewModel
import app.ad.mapper.base.binding.BaseVmFragment
import oOOO000o.oo00O00.o0O0000O.oOOO0oO.OooO0o0.oo00O00

class NewsMultiFragment :
    BaseVmFragment<AppRemovePopupScenes, NewsFragmentNewsSingleBinding>() {

    private var tabKey: String = ""
    private var tabData: ShareTarget? = null
    private val loaderLazy = lazy {
        val adapter = oo00O00(0, null, 3)
        NewsAdapterHelper.bindTab(requireActivity(), adapter, tabKey)
        NewsAdapterHelper.bindLifecycle(requireActivity(), adapter, vm.targetTab(tabKey))
        adapter
    }

    val loader: oo00O00
        get() = loaderLazy.value

    companion object {
        init {
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 35)
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 51)
        }

        fun newInstance(postUrl: String, target: ShareTarget?): NewsMultiFragment {
            val args = Bundle().apply {
                putString(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 248), postUrl)
                target?.let {
                    putParcelable(
                        oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 84),
                        it
                    )
                }
            }
            return NewsMultiFragment().apply { arguments = args }
        }
    }

    override fun loadData() {
        vm.newsResults.oOOoooOo(
            viewLifecycleOwner,
            TabObserver(this)
        )
        vm.loadState.oOOoooOo(
            viewLifecycleOwner,
            LoadStateObserver(this)
        )
    }

    fun loadTabData() {
        vm.targetTab(tabKey)?.reset()
        binding.errorLayout.errorView.isVisible = false
        if (!binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isRefreshing = true
        }
        vm.launch(
            CoroutineUtils(
                true, vm,
                tabData, null
            )
        )
    }

    override fun initView() {
        tabKey = arguments
            ?.getString(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 224), "")
            .orEmpty()
        tabData = arguments?.getParcelable(
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 11)
        )
        loadTabData()
    }

    override fun initListener() {
        binding.errorLayout.errorView.isVisible = false
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), Checks.themeColorRes(requireContext()))
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                1
            )
        )
        binding.refreshLayout.setOnRefreshListener(
            RefreshListener(this)
        )
        binding.refreshLayout.setOnLoadListener(
            LoadMoreListener(this)
        )
        binding.errorLayout.errorView.setOnClickListener(
            RetryClickListener(this)
        )
    }

    override fun createViewModel(): ApiViewModel {
        return ViewModelProvider(viewModelStore, SingleViewModelFactory())
            .get(AppRemovePopupScenes::class.java)
    }

    override val layoutId: Int
        get() = R.layout.news_fragment_news_single
}
