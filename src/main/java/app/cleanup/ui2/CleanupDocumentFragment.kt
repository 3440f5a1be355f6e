/*
 * Shows a list of documents that can be sorted, filtered by category and grouped by age.
 * updateItems picks an ordering or a filter from a numeric code, buckets the result by time since
 * each file was modified, and passes the rows to a multi-type adapter. initData reads the
 * arguments that newInstance bundles, attaches observers to the view model and the selection
 * store, and then writes the selected tab into tabsData. The sort button clears the global
 * selection or replaces it, depending on selectionMode.
 */
package app.cleanup.ui2

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.cleanup.adapter2.CleanupMediaCategoryDelegate
import app.cleanup.adapter2.DocumentAdapter
import app.cleanup.tabs.model.CleanupConfig
import app.cleanup.viewholder.LayoutRes
import app.cleanup.viewholder.databinding.CleanupDocumentSortBinding
import app.model3.Roster
import app.selection.SelectionStore
import app.ui.mvvm.BaseFragment
import app.callback.MediaInfo
import app.filetype.DocumentCategories
import app.core.text.codec.bytes.StringDecoder
import app.common.adapter.HomeController as MultiTypeAdapter
import lib.strings.codec.runtime.TextDecoder

class CleanupDocumentFragment : BaseFragment<CleanupDocumentSortBinding, CleanupConfig>() {

    var categoryIds: ArrayList<Int> = ArrayList()
    var showHeaders: Boolean = true
    var items: List<MediaInfo>? = null
    var selectionMode: Boolean = false
    var displayItems: ArrayList<Any> = ArrayList()
    /**
     * Built lazily, so the adapter and its two delegates are created once, on first use by
     * initViews or updateItems; Roster rows and MediaInfo rows go to different delegates by class.
     */
    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(Roster::class.java, CleanupMediaCategoryDelegate(ItemInsertionHandler(this@CleanupDocumentFragment)))
            register(MediaInfo::class.java, DocumentAdapter(ShareFileFunction(this@CleanupDocumentFragment)))
        }
    }

    /**
     * Sorts or filters the documents for the given tab, groups them by age
     * and shows the result in the list.
     */
    fun updateItems(type: Int) {
        // Codes are powers of two: 0 keeps the original order, 2 through 8 sort with four
        // comparators, 16 through 256 each keep one category, and 512 keeps files matching none of
        // the checks; any other code, or null items, gives null and leaves the list empty.
        val list: List<MediaInfo>? = when (type) {
            0 -> items
            1 -> items?.sortedWith(DescendingOrderComparator())
            2 -> items?.sortedWith(AscendingOrderComparator())
            4 -> items?.sortedWith(ReverseSortComparator())
            8 -> items?.sortedWith(AscendingComparator())
            16 -> items?.filter { DocumentCategories.matchesFirstCategory(it.fileType) }
            32 -> items?.filter { DocumentCategories.matchesSecondCategory(it.fileType) }
            64 -> items?.filter { DocumentCategories.matchesThirdCategory(it.fileType) }
            128 -> items?.filter { DocumentCategories.matchesFourthCategory(it.fileType) }
            256 -> items?.filter { DocumentCategories.matchesFifthCategory(it.fileType) }
            512 -> items?.filter {
                !DocumentCategories.matchesFirstCategory(it.fileType)
                        && !DocumentCategories.matchesSecondCategory(it.fileType)
                        && !DocumentCategories.matchesThirdCategory(it.fileType)
                        && !DocumentCategories.matchesFourthCategory(it.fileType)
                        && !DocumentCategories.matchesThirdCategory(it.fileType)
                        && !DocumentCategories.matchesFifthCategory(it.fileType)
            }
            else -> null
        }
        // Cleared before regrouping, so repeated calls replace the rows instead of appending to
        // them.
        displayItems.clear()
        // Age groups: 1 = under 7 days, 2 = under 30 days, 3 = under 365 days, 4 = older
        val groups = list?.groupBy {
            // For example, a file modified 10 days ago has an age of 864000000 ms, which fails the
            // first bound and passes 2592000000, so it lands in group 2.
            val age = System.currentTimeMillis() - it.modifiedTime
            when {
                age < 604800000L -> 1
                age < 2592000000L -> 2
                age < 31536000000L -> 3
                else -> 4
            }
        }
        // groupBy keeps keys in first-seen order, so the groups follow the order of list rather
        // than 1 to 4, and each header comes right before all of its group's files.
        groups?.entries?.forEach { (ageGroup, group) ->
            if (showHeaders) {
                // The header carries its own copy of the group's files; when showHeaders is false,
                // only the files are listed.
                displayItems.add(Roster(true, ageGroup, group.toMutableList()))
            }
            displayItems.addAll(group)
        }
        adapter.items = displayItems
        // A full refresh, because the rows are rebuilt on every call.
        adapter.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int {
        return LayoutRes.cleanup_fragment_document_sort_clean
    }

    override fun initViews() {
        val listLayoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.apply {
            layoutManager = listLayoutManager
            adapter = this@CleanupDocumentFragment.adapter
        }
        binding.sortButton.setOnClickListener {
            // When selectionMode is set, the button clears the store; otherwise it selects every
            // loaded item, so items must be set before the click.
            if (selectionMode) {
                SelectionStore.getInstance().clearSelection()
            } else {
                val selectionStore = SelectionStore.getInstance()
                selectionStore.replaceSelection(items!!, false)
            }
        }
    }

    override fun createViewModel(): CleanupConfig {
        val mActivity = requireActivity()
        return ViewModelProvider(mActivity, CleanupConfig.TabsViewModelFactory()).get(
            CleanupConfig::class.java)
    }

    override fun initData() {
        // A missing id list throws here, so the fragment needs arguments like the ones newInstance
        // builds.
        categoryIds = arguments?.getIntegerArrayList(StringDecoder.decode(byteArrayOf(), 94))
            ?: throw NullPointerException(TextDecoder.decode(byteArrayOf(), 116))
        showHeaders = arguments?.getBoolean(TextDecoder.decode(byteArrayOf(), 123)) ?: true

        viewModel.indexData.observe(requireActivity(), SelectionObserver<Int>(this))
        viewModel.tabsData.observe(requireActivity(), AppRemovePopupScenes<Any>(this))
        SelectionStore.getInstance().liveSelected.observe(this,
            SelectAllObserver(this)
        )
        // Set after the observers are attached, so the tabsData observer registered above can
        // receive the current tab.
        viewModel.tabsData.value = viewModel.selectedTab
    }

    override fun onViewDestroyed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {

        /**
         * The keys used here must match the ones initData reads back.
         */
        fun newInstance(categoryIds: ArrayList<Int>, showHeaders: Boolean): CleanupDocumentFragment {
            val sortClean = Bundle().apply {
                putIntegerArrayList(StringDecoder.decode(byteArrayOf(), 94), categoryIds)
                putBoolean(TextDecoder.decode(byteArrayOf(), 123), showHeaders)
            }
            return CleanupDocumentFragment().apply {
                arguments = sortClean
            }
        }
    }
}
