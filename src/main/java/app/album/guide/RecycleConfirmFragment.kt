/*
 * Shows a dialog that lists Cookie items in a two-column grid with spacing between cells. The grid
 * is backed by a multi-type adapter, created lazily on first use, which sends Cookie items to a
 * BucketAdapter whose clicks go to a DialogItemClickListener tied to this fragment. onCreateView
 * inflates the binding, keeps it in binding, wires the action view and sets up the grid.
 * getThemeRes and getWindowStyle return fixed dp sizes converted to pixels using the app context's
 * display density. clickHandler reads and writes adapter, so the pick handler must be set through
 * either name before it is read.
 */
package app.album.guide

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import ui.base.BaseRecyclerAdapter
import app.cleanup.adapter.BucketAdapter
import app.album.gallery.databinding.CleanupDialogAlbumBinding
import app.data.model.Cookie
import app.common.lib.base.core.holder.AppComponentHolder
import app.common.lib.base.core.view.decoration.SpaceItemDecoration
import app.common.lib.base.dialog.BaseDialogFragment
import app.common.adapter.HomeController as MultiTypeAdapter

class RecycleConfirmFragment: BaseDialogFragment() {
    /**
     * Set through clickHandler by the page that opens the dialog; reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: BaseRecyclerAdapter.OnItemClickListener<Cookie>

    /** [adapter], under the name the album page sets its pick handler by (ListObserver). */
    var clickHandler: BaseRecyclerAdapter.OnItemClickListener<Cookie>
        get() = adapter
        set(value) { adapter = value }

    lateinit var binding: CleanupDialogAlbumBinding

    var items: List<Cookie> = arrayListOf()

    /**
     * Built once, on the first getAdapter call, so every later call returns the same adapter with
     * its Cookie registration.
     */
    val adapterLazy: Lazy<MultiTypeAdapter> = lazy {
        MultiTypeAdapter().apply {
            register(Cookie::class.java, BucketAdapter().apply {
                itemClickListener = DialogItemClickListener(this@RecycleConfirmFragment)
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = CleanupDialogAlbumBinding.inflate(inflater, container, false).apply {
            // Kept in the field as well, so other classes holding this fragment can reach its
            // views.
            this@RecycleConfirmFragment.binding = this
        }

        binding.actionView.setOnClickListener(OpenClickListener(this))

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@RecycleConfirmFragment.context, 2)

            // Orientation 0 is the horizontal constant; the drawable set next supplies the spacing
            // instead of a divider line.
            val decoration = DividerItemDecoration(activity, 0)
            val resources = AppComponentHolder.baseAppComponent.context().resources
            // 7dp converted to pixels
            decoration.setDrawable(SpaceItemDecoration((resources.displayMetrics.density * 7.0f + 0.5f).toInt()))
            addItemDecoration(decoration)

            // First access here creates the lazy adapter and attaches it to the grid.
            adapter = this@RecycleConfirmFragment.getAdapter()
        }

        return binding
    }

    override fun getThemeRes(): Int {
        val resources = AppComponentHolder.baseAppComponent.context().resources
        // 312dp converted to pixels
        return (resources.displayMetrics.density * 312.0f + 0.5f).toInt()
    }

    override fun getWindowStyle(): Int {
        val resources = AppComponentHolder.baseAppComponent.context().resources
        // 473dp converted to pixels
        return (resources.displayMetrics.density * 473.0f + 0.5f).toInt()
    }

    fun getAdapter(): MultiTypeAdapter {
        return adapterLazy.value
    }

    override fun onFragmentReady() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {}
}
