/*
 * Shows a list of labelled entries in a vertical RecyclerView with thin grey dividers, a count and
 * an empty-state text. The view model's items LiveData drives the list: each emission attaches the
 * lazily built adapter, replaces its items and refreshes the count. initData also starts a
 * coroutine that loads the app list from the state's lazy source into pending. Row clicks go to
 * PointItemClickListener, which holds this fragment.
 */
package app.cleanup.point.ui

import android.graphics.drawable.Drawable

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import app.cleanup.R
import app.cleanup.binding.CleanupFragmentPointBinding
import app.cleanup.ui.item.CleanupItemDelegate
import app.model6.TypeLabel
import app.ui.mvvm.BaseFragment

import com.alibaba.android.arouter.facade.annotation.Route
import app.common.adapter.HomeController

import kotlinx.coroutines.launch

import lib.widget.divider.DividerDrawable

@Route(path = "/cl/fragment/point")
class PointFragment : BaseFragment<CleanupFragmentPointBinding, PointMenuListViewModel>() {
    /**
     * Built on first access to adapter; each TypeLabel row is rendered by CleanupItemDelegate,
     * whose clicks are passed to PointItemClickListener with this fragment.
     */
    private val adapterLazy = lazy {
        HomeController().apply {
            register(TypeLabel::class.java, CleanupItemDelegate().apply {
                itemClickListener = PointItemClickListener(this@PointFragment)
            })
        }
    }

    private val adapter by adapterLazy

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_point

    override fun onViewDestroyed() = Unit

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createViewModel(): PointMenuListViewModel = ViewModelProvider(this).get(PointMenuListViewModel::class.java)

    override fun initData() {
        // Observed with the fragment as lifecycle owner; the whole list is replaced, so
        // notifyDataSetChanged redraws every row. For a list of 3, countText shows 3 and emptyText
        // is left as it is; only an empty list sets it.
        viewModel.items.observe(this) { list ->
            binding.recyclerView.adapter = adapter
            adapter.items = list
            adapter.notifyDataSetChanged()
            binding.countText.text = "${list.size}"
            if (list.size == 0)
                binding.emptyText.text = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 130)
        }

        val stateHolder = viewModel
        // Launched in the view model's scope, so the load follows the view model's lifetime rather
        // than the fragment's view.
        stateHolder.viewModelScope.launch {
            stateHolder.pending.value = stateHolder.state.lazySource.value.getAppList()
        }
    }

    override fun initViews() {
        activity?.title = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 45)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // In vertical orientation the decoration draws the drawable between rows.
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(binding.recyclerView.context, LinearLayoutManager.VERTICAL).apply {
                setDrawable(DividerColorSupplier())
            }
        )
    }

    /**
     * Each call builds a new DividerDrawable constructed with 1 and filled with opaque light grey,
     * 0xFFC8C8C8 being RGB 200, 200, 200.
     */
    object DividerColorSupplier : () -> Drawable {
        override fun invoke(): Drawable = DividerDrawable(1).apply {
            color = 0xFFC8C8C8.toInt()
        }

    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
