/*
 * Shows a tabbed pager of news pages. The fragment reads its position and page key, asks
 * NewsMultiRepository to load tabs for that position, and observes tabResults through
 * TabResultsObserver. PagerAdapter builds one NewsTabFragment per ShareTarget in pages, and
 * setupWithViewPager together with TabSelectedListener keeps the tab bar and pager in step. The
 * create, resume and destroy callbacks are forwarded to whatever targetTab returns for the page
 * key.
 */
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
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class NewsMultiFragment : BaseVmFragment<NewsMultiBinding, NewsMultiRepository>() {

    /**
     * Stays at -1 until initView reads the arguments.
     */
    var position = -1
    var pageKey = ""

    val adapter: PagerAdapter by createLazy {
        PagerAdapter(childFragmentManager)
    }

    override fun initView() {
        // With no arguments the position is 0; a bundle without the key also yields 0, because
        // getInt defaults to 0.
        position = arguments?.getInt(ByteStringDecoder.decode(byteArrayOf(), 172)) ?: 0
        pageKey = arguments?.getString(oOOOOoOO.oooOOo0o(byteArrayOf(), 16), "") ?: ""
        // targetTab may return null, in which case no lifecycle call is made.
        viewModel.targetTab(pageKey)?.onCreate()
        loadPages()
    }

    override fun initListener() {
        val tabLayout = binding.tabLayout
        val listener = TabSelectedListener(binding.viewPager)
        tabLayout.addOnTabSelectedListener(listener)
        // setupWithViewPager builds the tabs from the pager's adapter, and the added listener
        // moves the pager to the selected tab's index.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.emptyLayout.retryButton.setOnClickListener { loadPages() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.targetTab(pageKey)?.onDestroy()
        UploadConfig.getInstance()
        // Only the fragment for the first position does this.
        if (position == 0) {
            NewsCacheManager.getInstance().load(null)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.targetTab(pageKey)?.onResume()
    }

    override fun loadData() {
        viewModel.tabResults.observe(viewLifecycleOwner, TabResultsObserver(this))
    }

    /**
     * Used both for the first load and by the retry button. It shows the tab loading view, hides
     * the retry button, then runs loadTab for the current position inside viewModel.launch.
     */
    fun loadPages() {
        info(
            DefaultLogger,
            ByteStringDecoder.decode(byteArrayOf(), 217),
            ByteStringDecoder.decode(byteArrayOf(), 11) + this
        )
        binding.tabLoadingView.visibility = View.VISIBLE
        binding.emptyLayout.retryButton.visibility = View.GONE
        viewModel.launch { viewModel.loadTab(position) }
    }

    override fun createViewModel(): NewsMultiRepository {
        // Uses this fragment as the store owner, so each NewsMultiFragment gets its own
        // repository, built by ViewModelFactory.
        return ViewModelProvider(this, ViewModelFactory()).get(NewsMultiRepository::class.java)
    }

    override fun getLayoutId(): Int = NewsAdLayoutIds.news_fragment_news_multi

    /**
     * Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is moved to
     * the resumed state.
     */
    inner class PagerAdapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager, 1) {
        var pages: List<ShareTarget>? = null

        /**
         * While pages is null the pager has no pages.
         */
        override fun getCount(): Int = pages?.size ?: 0

        /**
         * Each page gets the host's pageKey and the ShareTarget at index i; with three pages, i
         * runs from 0 to 2.
         */
        override fun getItem(i: Int): Fragment {
            return NewsTabFragment.newInstance(
                pageKey,
                pages?.get(i)
            )
        }
    }

    class TabSelectedListener(val viewPager: ViewPager) : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab is ignored; otherwise the pager jumps to the tab's index.
            tab ?: return
            viewPager.currentItem = tab.position
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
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
