/*
 * Shows a pull-to-refresh news list for one channel, backed by a HotNewsViewModel that
 * NewsViewModelFactory builds. initView copies the channel id, the title and the UploadConfig
 * cache entry for that id into the view model, turns on the spinner and requests the first page.
 * initListener sets up the host window, the list and its handlers, and loadData observes load
 * state and news list. Pull-to-refresh and retry both go through showLoading and restart from the
 * first page, while load-more calls loadNews(false).
 */
package app.news.hot

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.databinding.NewsListViewHolder
import app.helper.NewsAdapterHelper
import app.ad.mapper.base.ApiViewModel
import app.ad.mapper.base.binding.BaseVmFragment
import app.ads.loader.AdManager
import app.log.upload.UploadConfig
import app.cache.util.resolveColorPrimary
import androidx.databinding.ViewDataBinding
import oOOO000o.oo00O00.o0O0000O.oOOO0oO.OooO0o0.oo00O00
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO
import util.codec.StringDecoder
import util.ktx.PointFShader

/**
 * 热点新闻
 */
class HotNewsFragment : BaseVmFragment<ViewDataBinding, ApiViewModel>() {
    /**
     * Adapter for recyclerView. Its setup reads channelId and cacheItem from the view model, so it
     * gets whatever values are there when the delegate builds it.
     */
    val loadingDialog2: oo00O00 by PointFShader {
        oo00O00().apply {
            NewsAdapterHelper.setupChannel(
                requireActivity(), this,
                (this@HotNewsFragment.viewModel as HotNewsViewModel).channelId
            )
            // 设置新闻信息
            NewsAdapterHelper.setupCache(
                requireActivity(), this,
                (this@HotNewsFragment.viewModel as HotNewsViewModel).cacheItem
            )
        }
    }

    companion object {
        /**
         * Runs once, when the class is first initialized, before any instance code.
         */
        init {
            oOOOOoOO.oooOOo0o(byteArrayOf(), 237)
            oOOOOoOO.oooOOo0o(byteArrayOf(), 174)
        }
    }

    override fun initView() {
        // Falls back to an empty string both when the key is missing and when there is no
        // arguments bundle at all.
        val channelId = arguments?.getString(oOOOOoOO.oooOOo0o(byteArrayOf(), 91), "") ?: ""
        val title = arguments?.getString(StringDecoder.decode(byteArrayOf(), 218), "") ?: ""
        // cacheItem is stored before loadNews(true) runs, so the view model already holds this
        // channel's cache entry when the first request starts.
        binding.apply {
            (binding as NewsListViewHolder).tvTitle.text = title
            // 显示加载状态
            (binding as NewsListViewHolder).refreshLayout.isRefreshing = true
            // 传递参数给ViewModel
            (this@HotNewsFragment.viewModel as HotNewsViewModel).channelId = channelId
            (this@HotNewsFragment.viewModel as HotNewsViewModel).title = title
            // 更新缓存
            (this@HotNewsFragment.viewModel as HotNewsViewModel).cacheItem =
                UploadConfig.getInstance().get(channelId)
            // canLoad is called only while hasLoaded reports false.
            if (!AdManager.getInstance().hasLoaded(StringDecoder.decode(byteArrayOf(), 239))) {
                AdManager.getInstance().canLoad(StringDecoder.decode(byteArrayOf(), 158))
            }
            (this@HotNewsFragment.viewModel as HotNewsViewModel).loadNews(true)
        }
    }

    /**
     * A custom factory is needed because HotNewsViewModel takes a NewsRepository in its
     * constructor. Scoping to this fragment returns the stored instance on later calls.
     */
    override fun createViewModel(): ApiViewModel {
        return ViewModelProvider(
            this,
            NewsViewModelFactory()
        ).get(HotNewsViewModel::class.java)
    }

    override fun getLayoutId(): Int =
        R.layout.news_fragment_hot_news


    override fun initListener() {
        // 设置状态栏透明
        activity?.window?.let { window ->
            window.statusBarColor = Color.TRANSPARENT
            // Lets content lay out under the status bar while keeping inset values stable when the
            // system bars change.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // layoutInDisplayCutoutMode exists only from API 28, so older devices skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val attributes = window.attributes
                attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                // The attributes are assigned back to the window because edits to the copy take
                // effect only when it is reassigned.
                window.attributes = attributes
            }
        }

        
        binding.apply {
            // 隐藏加载视图
            (binding as NewsListViewHolder).loadingLayout.loadingProgress.visibility = View.GONE
            (binding as NewsListViewHolder).ivBack.setOnClickListener {
                // Removes this fragment directly instead of popping the back stack. The commit is
                // applied asynchronously.
                parentFragmentManager.beginTransaction()
                .remove(this@HotNewsFragment)
                .commit()
            }

            // 刷新圈颜色跟随主题
            (binding as NewsListViewHolder).refreshLayout.setColorSchemeColors(
                ContextCompat.getColor(requireContext(), 
                    resolveColorPrimary(requireContext()))
            )
            (binding as NewsListViewHolder).recyclerView.layoutManager =
                LinearLayoutManager(requireContext())
            (binding as NewsListViewHolder).recyclerView.adapter = loadingDialog2
            (binding as NewsListViewHolder).recyclerView.addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            )
            (binding as NewsListViewHolder).refreshLayout.setOnRefreshListener {
                // 下拉刷新时重新加载数据
                showLoading()
            }

            //监听上拉
            (binding as NewsListViewHolder).refreshLayout.setOnLoadListener {
                // 上拉加载时加载更多数据
                (this@HotNewsFragment.viewModel as HotNewsViewModel).loadNews(false)
            }

            // 重试按钮
            (binding as NewsListViewHolder).loadingLayout.loadingProgress.setOnClickListener {
                // Retry shares the pull-to-refresh path, so both reset to the first page.
                showLoading()
            }
        }
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they detach when the view is destroyed.
     */
    override fun loadData() {
        // 监听数据
        (viewModel as HotNewsViewModel).loadState.observe(viewLifecycleOwner, NewsStateObserver(this))
        (viewModel as HotNewsViewModel).newsList.observe(viewLifecycleOwner, NewsListObserver(this))
    }

    /**
     * 显示加载状态
     */
    fun showLoading() {
        // 先隐藏缓存内容
        (viewModel as HotNewsViewModel).cacheItem?.hide()
        (binding as NewsListViewHolder).loadingLayout.loadingProgress.visibility = View.GONE
        // The spinner is switched on here only while refreshLayout.o000oOoO is false. The reload
        // itself always restarts from the first page.
        if (!(binding as NewsListViewHolder).refreshLayout.o000oOoO) {
            (binding as NewsListViewHolder).refreshLayout.isRefreshing = true
        }
        (viewModel as HotNewsViewModel).loadNews(true)
    }
}
