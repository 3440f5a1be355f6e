/*
 * Shows one news tab as a refreshable, pageable list backed by a view model created per fragment.
 * newInstance packs the tab key and optional target into arguments, and initView reads them back
 * before starting loadTabData. initListener wires the refresh, load-more and retry listeners, and
 * loadData subscribes to the result and load-state streams.
 */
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
import app.cache.util.resolveColorPrimary
import app.share.model.ShareTarget
import app.ad.mapper.base.ApiViewModel
import app.ad.mapper.base.binding.BaseVmFragment
import oOOO000o.oo00O00.o0O0000O.oOOO0oO.OooO0o0.oo00O00

class NewsMultiFragment :
    BaseVmFragment<NewsFragmentNewsSingleBinding, AppRemovePopupScenes>() {

    private var tabKey: String = ""
    var tabData: ShareTarget? = null
    /**
     * Built on first access of loader, using whatever tabKey holds at that moment, so reading
     * loader before initView binds the adapter to an empty key. The lifecycle entry passed in may
     * be null.
     */
    private val loaderLazy = lazy {
        val adapter = oo00O00()
        NewsAdapterHelper.bindTab(requireActivity(), adapter, tabKey)
        NewsAdapterHelper.bindLifecycle(requireActivity(), adapter, viewModel.targetTab(tabKey))
        adapter
    }

    val loader: oo00O00
        get() = loaderLazy.value

    companion object {
        init {
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 35)
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 51)
        }

        /**
         * postUrl is always stored; the target is stored only when non-null, so tabData otherwise
         * stays null.
         */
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
        // Tying observers to viewLifecycleOwner detaches them when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        viewModel.newsResults.observe(
            viewLifecycleOwner,
            TabObserver(this)
        )
        viewModel.loadState.observe(
            viewLifecycleOwner,
            LoadStateObserver(this)
        )
    }

    fun loadTabData() {
        viewModel.targetTab(tabKey)?.hide()
        binding.errorLayout.errorView.isVisible = false
        // The check avoids re-setting the spinner when a pull gesture has already started it.
        if (!binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isRefreshing = true
        }
        viewModel.launch { viewModel.loadNews(true, tabData) }
    }

    override fun initView() {
        // orEmpty keeps tabKey non-null when arguments or the entry are missing.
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
            ContextCompat.getColor(requireContext(), resolveColorPrimary(requireContext()))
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

    override fun createViewModel(): AppRemovePopupScenes {
        // Using the fragment's own viewModelStore gives each instance its own view model instead
        // of sharing one across tabs.
        return ViewModelProvider(viewModelStore, SingleViewModelFactory())
            .get(AppRemovePopupScenes::class.java)
    }

    override fun getLayoutId(): Int = R.layout.news_fragment_news_single
}
