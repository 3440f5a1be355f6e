/*
 * Shows cached junk files regrouped into category sections and lets the user clean the checked
 * ones. initData loads the junk groups held by the shared CleanHelper, splits their files by
 * trackNumber into Bundle2 sections, and gives each section one Entry per file title. It then
 * stores the sections in viewModel.scenes and calls refreshLiveData. observeViewModel feeds
 * selectedScenes into the HomeController list and totalSize into the button text. The clean button
 * gathers the files of checked entries, hands them to CleanHelper.start and then sets finishEvent.
 */
package app.junk.detail.ui

import app.common.util.kit.cache.memory.CleanHelper
import app.util.SizeFormatter
import app.core.base.mvvm.page.BaseFragment
import app.core.cleanup.R
import app.ui.binding.JunkDetailBinding
import app.core.cleanup.model.Entry
import app.model6.Bundle2
import app.scene.cache.FeatureFlags
import app.landing.guide.JunkDetailAdapter
import app.landing.guide.JunkDetailBinder
import app.core.data.junk.JunkFile
import app.core.data.junk.JunkItem
import app.core.ui.click.onClickDebounced
import app.lib.text.codec.impl.TextDecoder
import app.list.adapter.HomeController
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

@Route(path = "/scene/fragment/junk_detail")
class JunkDetailFragment : BaseFragment<JunkDetailBinding, ScenesViewModel>() {
    /**
     * Bundle2 rows are drawn by JunkDetailBinder and Entry rows by JunkDetailAdapter, and both
     * click listeners hold this fragment; being lazy, one controller is built per fragment
     * instance and kept when the view is rebuilt.
     */
    val homeController by lazy {
        HomeController().apply {
            register(
                Bundle2::class.java, JunkDetailBinder().apply {
                    itemClickListener = ItemClickListener(this@JunkDetailFragment)
                }
            )
            register(
                Entry::class,
                JunkDetailAdapter().apply { itemClickListener = CleanClickListener(this@JunkDetailFragment) }
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_junk_detail

    // Same lookup as ViewModelProvider.get, keyed by the view model's canonical name.
    override fun createViewModel(): ScenesViewModel {
        return ViewModelProvider(this, JunkDetailViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun initData() {
        activity?.setTitle(TextDecoder.decode(byteArrayOf(), 217))
        // CleanHelper.instance is a shared singleton that the clean button uses too, so it is
        // created on demand before the cache is read.
        if (CleanHelper.instance == null) {
            CleanHelper.instance = CleanHelper()
        }
        val cacheKey = oOOOOoOO.oooOOo0o(byteArrayOf(), 131)
        if (CleanHelper.instance == null) {
            CleanHelper.instance = CleanHelper()
        }
        val cleanHelper = CleanHelper.instance!!
        // The as? cast gives null when the cached value is absent or not a list, which leads to
        // the early return below.
        val junkDatas = cleanHelper.load(cacheKey) as? MutableList<JunkItem>
        // Clearing comes before the early return, so an empty cache leaves no sections and a rerun
        // never duplicates them; on that path refreshLiveData is not called.
        viewModel.scenes.clear()
        if (junkDatas.isNullOrEmpty()) return
        // Groups whose options are null contribute no files.
        val junkItems = junkDatas.flatMap { it.options.orEmpty() }
        // groupBy keeps first-occurrence order, so files with trackNumbers 1, 3, 1 give two
        // sections, 1 then 3.
        junkItems.groupBy(JunkFile::trackNumber).forEach {
            val category: Int = it.key
            // The header text is picked for categories 1 to 4, and any other number falls to the
            // else text; the size is the sum over that category's files.
            val scene = Bundle2(
                when (category) {
                    1 -> oOOOOoOO.oooOOo0o(byteArrayOf(), 185)
                    2 -> TextDecoder.decode(byteArrayOf(), 241)
                    3 -> TextDecoder.decode(byteArrayOf(), 161)
                    4 -> oOOOOoOO.oooOOo0o(byteArrayOf(), 85)
                    else -> oOOOOoOO.oooOOo0o(byteArrayOf(), 196)
                }, viewModel.sumSizes(it.value), false, true
            )
            val entries = ArrayList<Entry>()
            // Within one category, files sharing a title become a single Entry.
            it.value.groupBy(JunkFile::title).forEach { details ->
                // Copy of the first cached group with this title, limited to the files of this category.
                val menuItem = junkDatas.firstOrNull { detail -> details.key == detail.subtitle }?.let { detail ->
                    JunkItem(
                        detail.type,
                        detail.title,
                        detail.subtitle,
                        detail.icon,
                        detail.id,
                        detail.label,
                        ArrayList<JunkFile>().apply { this.addAll(detail.options!!) }
                    )
                }
                // A title with no matching cached group is dropped, so its files get no row and
                // cannot be cleaned from here.
                if (menuItem != null) {
                    // The copied list is swapped for just this category's files under this title,
                    // and id is reused to hold their summed size.
                    menuItem.options = details.value as MutableList<JunkFile>
                    menuItem.id = viewModel.sumSizes(details.value)
                    // Each entry starts checked and keeps a reference to its section.
                    entries.add(Entry(true, menuItem, scene))
                }
            }
            scene.items = entries
            viewModel.scenes.add(scene)
        }

        viewModel.refreshLiveData()
    }

    override fun initViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.cleanButton.onClickDebounced {
            val context = requireContext()
            val allCheckedSubItems = mutableListOf<JunkFile>()
            // Only checked entries contribute, and each adds the narrowed file list set in
            // initData.
            viewModel.scenes.flatMap { it.items.orEmpty() }.filter { it.checked }.map { it.source }
                .forEach { scene ->
                    scene.options?.let { allCheckedSubItems.addAll(it) }
                }
            // With nothing checked no clean starts, but the page still finishes below.
            if (allCheckedSubItems.isNotEmpty()) {
                if (CleanHelper.instance == null) {
                    CleanHelper.instance = CleanHelper()
                }
                CleanHelper.instance!!.start(TextDecoder.decode(byteArrayOf(), 183), allCheckedSubItems)
                FeatureFlags.getInstance().markFunctionUsed(context, 10)
            }
            viewModel.finishEvent.setValue(true)

        }
    }

    override fun onViewDestroyed() {
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.selectedScenes.observe(viewLifecycleOwner) {
            (binding.recyclerView).apply {
                // The controller is attached on the first emission only; later emissions reuse it,
                // and notifyDataSetChanged redraws the whole list.
                adapter ?: run { binding.recyclerView.adapter = homeController }
                homeController.setItems(it)
                homeController.notifyDataSetChanged()
            }
        }
        viewModel.totalSize.observe(viewLifecycleOwner) {
            // The label is a fixed decoded prefix followed by the formatted total size.
            binding.cleanButton.text = oOOOOoOO.oooOOo0o(byteArrayOf(), 56) + SizeFormatter.format(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            oOOOOoOO.oooOOo0o(byteArrayOf(), 201)
        }
    }
}
