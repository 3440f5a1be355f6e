/*
 * Shows media items in a three-column grid, grouped into four age buckets with optional full-width
 * headers. newInstance stores the ids, header flag and filter mode under keys that initData reads
 * back. initData registers observers on the shared selection store and an activity-scoped view
 * model, and those observers call back into the fragment. updateGroups re-sorts items, rebuilds
 * displayItems and refreshes the adapter.
 */
package app.cleanup.ui2

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.callback.MediaInfo
import app.cleanup.adapter2.CleanupMediaCategoryDelegate
import app.cleanup.adapter2.MediaChildAdapter
import app.cleanup.tabs.model.CleanupConfig
import app.cleanup.viewholder.CleanupViewHolder
import app.data.model.MediaItem
import app.model3.Roster
import app.selection.SelectionStore
import app.ui.mvvm.BaseFragment
import app.common.adapter.HomeController as MultiTypeAdapter

class CleanMediaFragment : BaseFragment<CleanupViewHolder, CleanupConfig>() {

    private val selectedItems = ArrayList<MediaItem>()

    /**
     * Built on first access: Roster rows go to the category delegate, which holds an ItemUpdater
     * for this fragment, and MediaInfo rows go to the child adapter with an empty click handler.
     */
    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(
                Roster::class.java,
                CleanupMediaCategoryDelegate(ItemUpdater(this@CleanMediaFragment))
            )
            register(
                MediaInfo::class.java,
                MediaChildAdapter {}
            )
        }
    }

    var mediaIds = ArrayList<Int>()
    var items: List<MediaInfo>? = null
    /**
     * Flat list given to the adapter. For each group it holds an optional Roster header, then that
     * group's items, and it is cleared on every rebuild.
     */
    var displayItems = ArrayList<Any>()
    private var showHeaders = true
    var filterMode = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 177)

    var selectionMode: Boolean = false

    override fun getLayoutId(): Int = app.cleanup.viewholder.LayoutRes.cleanup_fragment_media_clean

    override fun createViewModel(): CleanupConfig {
        val factory = CleanupConfig.TabsViewModelFactory()
        // Scoped to the activity, so fragments in the same activity share one CleanupConfig.
        val provider = ViewModelProvider(requireActivity(), factory)
        return provider[CleanupConfig::class.java]
    }

    override fun initViews() {
        binding.recyclerView.apply {
            val providerGridLayoutManager =
                GridLayoutManager(this@CleanMediaFragment.context, 3).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // Reads the adapter's current list, so it must stay in step with
                            // displayItems. A Roster spans all 3 columns and a media cell spans 1.
                            val item = this@CleanMediaFragment.adapter.items[position]
                            // group headers take the whole row
                            return if (item is Roster) 3 else 1
                        }
                    }
                }
            layoutManager = providerGridLayoutManager
        }

        // selectionMode decides whether a tap clears the selection or replaces it with every entry
        // in items.
        binding.actionButton.setOnClickListener {
            if (selectionMode) {
                SelectionStore.getInstance().clearSelection()
            } else {
                SelectionStore.getInstance()
                    .replaceSelection(items!!, false)
            }
        }
    }

    override fun initData() {
        mediaIds = arguments?.getIntegerArrayList(
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 219)
        ) as ArrayList<Int>
        showHeaders = arguments?.getBoolean(
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 126)
        ) ?: true
        filterMode = arguments?.getString(
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 29),
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 180)
        ) ?: oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 181)

        SelectionStore.getInstance().liveSelected.observe(viewLifecycleOwner, SelectionObserver2(this))

        viewModel.indexData.observe(viewLifecycleOwner, SelectedIndexObserver<Int>(this))

        viewModel.tabsData.observe(viewLifecycleOwner, CleanupListObserver(this))

        // Writing the current tab back into tabsData passes it to the list observer.
        viewModel.tabsData.value = viewModel.selectedTab

        // Only the two matching filter modes set a title, and any other value leaves it as laid
        // out.
        when (filterMode) {
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 248) -> binding.titleView.text =
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 185)
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 72) -> binding.titleView.text =
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 171)
        }
    }

    override fun onViewDestroyed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun updateGroups(index: Int) {

        // Index 1, 2, 4 or 8 picks a comparator, and the sorted copy replaces items, so the next
        // call starts from that order. Any other index keeps the order, and a null items stays
        // null.
        items = when (index) {
            1 -> items?.let {
                it.sortedWith(ReverseOrderComparator())
            }

            2 -> items?.let {
                it.sortedWith(FileItemComparator())
            }

            4 -> items?.let {
                it.sortedWith(ReverseRankComparator())
            }

            8 -> {
                items?.let {
                    it.sortedWith(SortKeyComparator())
                }
            }

            else -> items
        }

        val localItems = items

        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = adapter
        }

        selectedItems.clear()

        // 按时间分组
        val grouped = localItems?.groupBy {
            // The difference between now and durationMs picks the bucket: under 7 days gives 1,
            // under 30 days gives 2, under 365 days gives 3, and anything older gives 4. For
            // example, 864000000 ms is 10 days, so it fails the first test and gives 2.
            val age = System.currentTimeMillis() - it.durationMs
            when {
                age < 604800000L -> 1
                age < 2592000000L -> 2
                age < 31536000000L -> 3
                else -> 4
            }
        }

        displayItems.clear()
        // groupBy orders groups by their first member in the sorted list, so headers need not run
        // from 1 to 4. When items is null, nothing is added and the adapter gets an empty list.
        grouped?.forEach { (group, items) ->
            if (showHeaders) displayItems.add(Roster(true, group, items.toMutableList()))

            displayItems.addAll(items)

        }
        adapter.items = displayItems
        adapter.notifyDataSetChanged()
    }

    companion object{

        /**
         * These keys must match the ones initData reads, or the values will not be found.
         */
        fun newInstance(mediaIds: ArrayList<Int>, showHeaders: Boolean, filterMode: String): CleanMediaFragment {
            val args = Bundle().apply {
                putIntegerArrayList(
                    oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 219),
                    mediaIds
                )
                putBoolean(
                    oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 126),
                    showHeaders
                )
                putString(
                    oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 29),
                    filterMode
                )
            }
            val fragment = CleanMediaFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
