/*
 * Shows the recycled items of one category in a three-column grid with a select-all toggle.
 * initViews registers CleanupAdapter for RecycledItem on the shared HomeController and wires the
 * grid and toggle. initData reads the category from the arguments, sets both titles, and observes
 * the view model's list for that category and the ItemListStore items. Both observers are bound to
 * the view lifecycle and are built with this fragment. Tapping the toggle flips allSelected, swaps
 * the checkbox drawable and passes the items list with the inverse flag to ItemListStore.
 */
package app.cleanup.ui

import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import app.cleanup.base.ext.appResources
import app.cleanup.base.ui.mvvm.BaseFragment
import app.cleanup.adapter.CleanupAdapter
import app.page.model.RecycledItem
import app.cleanup.ui.databinding.CleanupListBinding
import app.task.ItemListStore
import app.gallery.repository.RecycledViewModel
import app.common.base.core.kit.di.AppComponentHolder
import app.common.base.core.kit.widget.drawable.SpaceDrawable
import app.recycler.adapter.HomeController
import com.gyandroidek.bcctsccl.R

class CleanupListFragment : BaseFragment<CleanupListBinding, RecycledViewModel>() {
    /**
     * Multi-type adapter that picks a delegate by item class; RecycledItem is mapped to
     * CleanupAdapter in initViews.
     */
    val adapter = HomeController()
    /**
     * Starts false, so the first tap selects all and shows the selected drawable.
     */
    var allSelected: Boolean = false

    /**
     * The list handed to ItemListStore.updateItems each time the toggle is tapped.
     */
    val items = mutableListOf<RecycledItem>()
    val selectedItems = arrayListOf<RecycledItem>()


    override fun initViews() {

        val cleanupAdapter = CleanupAdapter()
        cleanupAdapter.itemClickListener = ItemClickListener2(this@CleanupListFragment)
        cleanupAdapter.listener = SelectionToggleListener()
        adapter.register(RecycledItem::class, cleanupAdapter)

        // Three items per row.
        val layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.rvRecycledList.apply {
            this.layoutManager = layoutManager
            // With HORIZONTAL orientation the decoration offsets each item on its right by the
            // drawable's intrinsic width, so the spacing drawable sets the gap between columns.
            val divider = DividerItemDecoration(requireActivity(), DividerItemDecoration.HORIZONTAL)
            val resources = AppComponentHolder.baseAppComponent.application().resources
            // 8dp converted to pixels
            val spacing = (oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0O0O00(byteArrayOf(), 132, resources).density * 8.0f + 0.5f).toInt()
            divider.setDrawable(SpaceDrawable(spacing))
            addItemDecoration(divider)
            this.adapter = this@CleanupListFragment.adapter
        }

        binding.toggleSelected.setOnClickListener {
            allSelected = !allSelected
            if (allSelected) {
                binding.toggleSelected.background =
                    appResources.getDrawable(R.drawable.cleanupx_checkbox_selected, null)
            } else {
                binding.toggleSelected.background =
                    appResources.getDrawable(R.drawable.cleanupx_checkbox_white_unselectd, null)
            }

            // Runs after the drawable swap, with the already-flipped flag negated.
            ItemListStore.getInstance().updateItems(items, !allSelected)
        }

    }

    override fun getLayoutId(): Int = R.layout.cleanupx_fragment_recycled

    override fun createViewModel(): RecycledViewModel =
        createViewModelLazy(RecycledViewModel::class, FragmentViewModelStoreProvider(this)).value

    /**
     * Set only in initData, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var categoryKey: String

    /**
     * Lets helper classes built with this fragment read the category key.
     */
    fun requireCategoryKey(): String = categoryKey

    fun requireBinding(): CleanupListBinding = binding

    override fun initData() {

        arguments?.let {
            // Falls back to an empty string when the key is absent.
            categoryKey = it.getString(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 89), "")
            // Picks one of two title strings depending on whether the key contains a given
            // substring; both toolbar and page title show it.
            val galleryKey = if (categoryKey.contains(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 67))) {
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 64)
            } else oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 38)

            binding.tvTitle.text = galleryKey
            binding.tvToolbarTitle.text = galleryKey
        }

        // Lies outside the arguments block, so a fragment created without arguments fails here
        // with categoryKey unset.
        viewModel.getItems(categoryKey).observe(viewLifecycleOwner, EmptyStateObserver(this))

        // Bound to viewLifecycleOwner, so both observers are dropped when the view is destroyed.
        ItemListStore.getInstance().items.observe(viewLifecycleOwner, SelectionCountObserver(this))
    }

    override fun onViewDestroyed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object factory {

        init {
            // Runs the string decoder once when the class is loaded.
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 245)
        }

        /**
         * Puts categoryKey into a new arguments bundle; initData reads its category from these
         * arguments.
         */
        fun newInstance(categoryKey: String): CleanupListFragment {
            val fragment = CleanupListFragment()
            val bundle = Bundle().apply {
                putString(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 176), categoryKey)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
