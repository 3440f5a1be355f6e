package app.news.multi

import android.view.View
import androidx.viewpager.widget.ViewPager
import app.ad.mapper.base.binding.BaseVmFragment
import app.core.common.service.log.info
import app.log.upload.DefaultLogger
import app.log.upload.UploadConfig
import app.share.model.ShareTarget
import app.news.databinding.NewsAdLayoutIds
import app.news.cache.NewsCacheManager
import app.core.feature.news.container.pages.tab.NewsTabFragment
import app.core.feature.news.databinding.NewsMultiBinding
import app.text.decode.codec.bytes.ByteStringDecoder
import app.util.lang.ext.delegate.property.createLazy
import com.google.android.material.tabs.TabLayout
import oOOO000o.o0O0000O.oo00OOO
import oOOO000o.o0O0000O.oo00o000
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO
import oOOO000o.oooooOo.OooO0o0.O000OO0_2
import oOOO000o.oooooOo.OooO0o0.oOOOO000
import oOOO000o.oooooOo.OooO0o0.ooOoo0O0

class NewsMultiFragment : BaseVmFragment<NewsMultiBinding, NewsMultiRepository>() {

    var position = -1
    var pageKey = ""

    val adapter: PagerAdapter by createLazy {
        PagerAdapter(childFragmentManager)
    }

    override fun initView() {
        position = arguments?.getInt(ByteStringDecoder.decode(byteArrayOf(), 172)) ?: 0
        pageKey = arguments?.getString(oOOOOoOO.oooOOo0o(byteArrayOf(), 16), "") ?: ""
        viewModel.getTab(pageKey)?.onCreate()
        loadPages()
    }

    override fun initListener() {
        val tabLayout = binding.tabLayout
        val listener = TabSelectedListener(binding.viewPager)
        if (!tabLayout.oO0o0O00.contains(listener)) {
            tabLayout.oO0o0O00.add(listener)
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.emptyLayout.retryButton.setOnClickListener { loadPages() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.getTab(pageKey)?.onDestroy()
        UploadConfig.getInstance()
        // Only the fragment for the first position does this.
        if (position == 0) {
            NewsCacheManager.getInstance().loadWithCallback(null)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.getTab(pageKey)?.onResume()
    }

    override fun loadData() {
        viewModel.tabResults.oOOoooOo(viewLifecycleOwner, TabResultsObserver(this))
    }

    fun loadPages() {
        info(
            DefaultLogger,
            ByteStringDecoder.decode(byteArrayOf(), 217),
            ByteStringDecoder.decode(byteArrayOf(), 11) + this
        )
        binding.tabLoadingView.visibility = View.VISIBLE
        binding.emptyLayout.retryButton.visibility = View.GONE
        viewModel.loadTabs(
            LoadTabContinuation(
                viewModel,
                position,
                null
            )
        )
    }

    override fun createViewModel(): NewsMultiRepository {
        val factory: oo00o000.oo00O00 = ViewModelFactory()
        val store = viewModelStore
        val canonicalName = NewsMultiRepository::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        var viewModel: oo00OOO? = store.oOOOOoOO[key]
        if (viewModel is NewsMultiRepository) {
            if (factory is oo00o000.oo00O00o) {
                factory.oo00O00(viewModel)
            }
        } else {
            viewModel = if (factory is oo00o000.O000O000) {
                factory.O000O000(key, NewsMultiRepository::class.java)
            } else {
                factory.oOOOOoOO(NewsMultiRepository::class.java)
            }
            // A view model replaced under the same key is cleared.
            store.oOOOOoOO.put(key, viewModel)?.oo00O00o()
        }
        return viewModel as NewsMultiRepository
    }

    override fun getLayoutId(): Int = NewsAdLayoutIds.news_fragment_news_multi

    inner class PagerAdapter(fragmentManager: oOOOO000) :
        ooOoo0O0(fragmentManager, 1) {
        var pages: List<ShareTarget>? = null

        override fun oo00O00o(): Int = pages?.size ?: 0

        override fun oO0ooO0(i: Int): O000OO0_2 {
            return NewsTabFragment.newInstance(
                pageKey,
                pages?.get(i)
            )
        }
    }

    class TabSelectedListener(val viewPager: ViewPager) : TabLayout.OooO0o0 {

        override fun oo00O00(tab: TabLayout.oo000o00_2?) {
            tab ?: return
            viewPager.currentItem = tab.OooO0o0
        }

        override fun oOOOOoOO(tab: TabLayout.oo000o00_2?) {}

        override fun O000O000(tab: TabLayout.oo000o00_2?) {}
    }

    companion object {
        init {
            // Decoded when the class loads; the values are not kept.
            ByteStringDecoder.decode(byteArrayOf(), 57)
            ByteStringDecoder.decode(byteArrayOf(), 196)
            oOOOOoOO.oooOOo0o(byteArrayOf(), 189)
        }
    }
}
