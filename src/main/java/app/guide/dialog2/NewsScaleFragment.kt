/*
 * Runs a news page that shows panel text from ClockPanel, fills a search box from SearchViewModel
 * hot words, can open a text-scale dialog, and embeds a child fragment from FragmentLoader. All
 * three view models come from the activity's ViewModelProvider, so they are shared with other
 * fragments of the same activity and outlive this view. Before each search route is built, the
 * search click handlers put a SearchResultFragment (and, for searchEntry, the input text) into the
 * FragmentHolder singleton. observeViewModel binds LiveData to the view lifecycle. It then either
 * swaps in the loaded fragment or shows a message in errorText.
 */
package app.guide.dialog2

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route

import kotlinx.coroutines.launch

import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

import app.base.kit.ext.lifecycle.binding.bindLifecycle
import app.binding2.EventBroadcaster
import app.clock.display.ClockPanel
import app.foundation.ui.widget.core.cache.FragmentHolder
import app.foundation.ui.widget.core.router.context.ContextWrapperFactory
import app.foundation.ui.widget.core.state.UiState
import app.module.base.mvvm.page.BaseFragment
import app.module.common.ext.setOnClickDebounced
import app.crash.report.FragmentSwitcher
import app.module.common.util.Logger
import app.module.feature.quavilor.R
import app.module.feature.quavilor.databinding.QuavilorFragmentNewsScaleBinding
import app.search.viewmodel.HotWord
import app.module.feature.quavilor.news.search.SearchResultFragment
import app.search.viewmodel.SearchViewModel
import app.ui.textscale.dialog.TextScaleDialog
import app.module.provider.fragment.loader.impl.FragmentLoader
import app.callback.Result
import app.module.scene.callback.KeyedCallback
import app.module.scene.registry.ViewRegistry
import app.protect.calls.proxy.CallProxy
import app.protect.strings.codec.impl.StringCodec

/**
 * 资讯刻度页：面板文本、热词搜索入口、字号设置弹窗入口与资讯内容容器。
 */
@Route(path = "/quavilor/fragment/news")
class NewsScaleFragment : BaseFragment<QuavilorFragmentNewsScaleBinding, NewsScaleViewModel>() {
    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 49)
        }
    }

    override fun getLayoutId(): Int = R.layout.quavilor_fragment_news_scale

    /**
     * Activity scope means every fragment in this activity that asks for NewsScaleViewModel gets
     * this same instance.
     */
    override fun createViewModel(): NewsScaleViewModel =
        ViewModelProvider(this.requireActivity()).get(NewsScaleViewModel::class.java)

    /**
     * The lazy call delays requireActivity until first use; touching it before the fragment is
     * attached throws IllegalStateException.
     */
    val newsViewModel: ClockPanel by lazy {
        ViewModelProvider(this.requireActivity()).get(ClockPanel::class.java)
    }

    /**
     * The hot-word load starts in onActivityCreated and feeds hotwordsState, which is observed in
     * observeViewModel.
     */
    private val scaleViewModel: SearchViewModel by lazy {
        ViewModelProvider(this.requireActivity()).get(SearchViewModel::class.java)
    }

    override fun initViews() {
        // The dialog goes on childFragmentManager, so it is tied to this fragment rather than the
        // activity.
        binding.backButton.setOnClickDebounced {
            EventBroadcaster.broadcast(oOOOOoOO.oooOOo0o(byteArrayOf(), 33))
            TextScaleDialog().show(childFragmentManager, StringCodec.decode(byteArrayOf(), 247))
        }
        // The holder is created here if absent, so whichever search control is clicked first sets
        // up the shared singleton.
        binding.searchBar.setOnClickListener {
            val navContext = ContextWrapperFactory(requireActivity())
            val path = StringCodec.decode(byteArrayOf(), 115)
            val payload = Bundle()
            val resultFragment = SearchResultFragment()
                .apply { arguments = payload }
            // 先把搜索结果页存入 FragmentHolder，再路由跳转
            if (FragmentHolder.instance == null) {
                FragmentHolder.instance = FragmentHolder()
            }
            val holder = FragmentHolder.instance!!
            holder.put(StringCodec.decode(byteArrayOf(), 240), resultFragment)
            val postcard = navContext.router.build(path)
            postcard.navigation(navContext.baseContext)
        }
        // This follows the searchBar flow but first stores searchInput's current text, which may
        // be a hot word set by the observer.
        binding.searchEntry.setOnClickListener {
            if (FragmentHolder.instance == null) {
                FragmentHolder.instance = FragmentHolder()
            }
            val textHolder = FragmentHolder.instance!!
            textHolder.put(oOOOOoOO.oooOOo0o(byteArrayOf(), 51), binding.searchInput.text)
            val navContext = ContextWrapperFactory(requireActivity())
            val path = oOOOOoOO.oooOOo0o(byteArrayOf(), 200)
            val payload = Bundle()
            val resultFragment = SearchResultFragment()
                .apply { arguments = payload }
            if (FragmentHolder.instance == null) {
                FragmentHolder.instance = FragmentHolder()
            }
            val fragmentHolder = FragmentHolder.instance!!
            fragmentHolder.put(StringCodec.decode(byteArrayOf(), 186), resultFragment)
            val postcard = navContext.router.build(path)
            postcard.navigation(navContext.baseContext)
        }
        // This one flag controls both the button's visibility and whether any scene callbacks are
        // registered; when false, nothing is registered.
        if (viewModel.isNewsScaleEnabled) {
            binding.backButton.visibility = android.view.View.VISIBLE
            // 为字号入口图标注册两个场景回调
            val outViewModel = viewModel
            val outActivity = requireActivity()
            val outImage = binding.backButton
            ViewRegistry.getInstance()
                .register(KeyedCallback(4, ScaleSceneOut(outViewModel, outImage, outActivity)))
            val toViewModel = viewModel
            val toActivity = requireActivity()
            val toImage = binding.backButton
            ViewRegistry.getInstance()
                .register(KeyedCallback(5, ScaleSceneTo(toViewModel, toImage, toActivity)))
        } else {
            binding.backButton.visibility = android.view.View.GONE
        }
    }

    override fun initData() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // lifecycleScope cancels the load if the fragment is destroyed before it finishes.
        lifecycleScope.launch {
            scaleViewModel.performLoad()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        newsViewModel.titleText.observe(viewLifecycleOwner) { binding.titleText.text = it }
        newsViewModel.subtitleText.observe(viewLifecycleOwner) { binding.subtitleText.text = it }
        newsViewModel.hintText.observe(viewLifecycleOwner) { binding.hintText.text = it }
        // Only Item changes the UI. Its value is force-unwrapped and cast to HotWord, so a null or
        // other type throws. Loading and Failed leave the input as it is.
        scaleViewModel.hotwordsState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Item -> {
                    val hot = state.value!! as HotWord
                    binding.searchInput.text = hot.keyword
                }

                is UiState.Loading -> {
                }

                is UiState.Failed -> {
                }
            }
        }
        Logger.logInfo(
            oOOOOoOO.oooOOo0o(byteArrayOf(), 110),
            StringCodec.decode(byteArrayOf(), 77) + StringCodec.decode(byteArrayOf(), 24)
        )
        hideContainer()
        requireActivity()
        StringCodec.decode(byteArrayOf(), 24)
        StringCodec.decode(byteArrayOf(), 201)
        // 取位置 0 的资讯碎片，取不到时以失败结果带回提示文案
        val provided = FragmentLoader.getInstance().loadFragment(
            0, StringCodec.decode(byteArrayOf(), 5)
        )
        // A code 0 Result carries the fragment as data. A code 1 Result carries only a message, so
        // data is null and the else branch below runs.
        val result: Result<Fragment>
        if (provided != null) {
            result = Result(0, oOOOOoOO.oooOOo0o(byteArrayOf(), 73), provided)
        } else {
            val message = oOOOOoOO.oooOOo0o(byteArrayOf(), 48)
            result = Result(1, message)
        }
        Logger.logInfo(
            oOOOOoOO.oooOOo0o(byteArrayOf(), 17),
            StringCodec.decode(byteArrayOf(), 156) + result
        )
        val template = result.data
        val fallback = ""
        // On success, the provided fragment replaces whatever fragmentFrame holds.
        if (template != null) {
            CallProxy.callWithInt(byteArrayOf(), 47, binding.container, 8)
            FragmentSwitcher.replace(
                childFragmentManager, template, binding.fragmentFrame.id, ""
            )
        } else {
            hideContainer()
            binding.emptyView.visibility = android.view.View.GONE
            // When the Result has no message, the empty fallback clears errorText rather than
            // leaving old text.
            binding.errorText.text = result.message ?: fallback
        }
        if (viewModel.isNewsScaleEnabled) {
            // The watcher is bound to the view's lifecycle, so it follows view recreation rather
            // than the fragment instance.
            bindLifecycle(
                viewLifecycleOwner.lifecycle,
                viewModel.resumeWatcher
            )
        }
    }

    override fun onViewDestroyed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This is called at the start of observeViewModel and again when no content fragment is
     * available.
     */
    fun hideContainer() {
        CallProxy.invokeWithInt(byteArrayOf(), 30, binding.container, 0)
    }
}
