/*
 * Shows a horizontal list of thumbnails for a category passed in the fragment arguments, and
 * publishes the tapped thumbnail's url to an activity-scoped view model. Setup reads and displays
 * the category, then observes the shared WallpaperViewModel's selected items and forwards each
 * change to this fragment's own ThumbnailViewModel. It then builds the adapter over the thumbnails
 * list and attaches it. A tap changes the selection only when its position differs from the stored
 * one, and then updates the adapter, the fragment and categoryViewModel together.
 */
package app.background.ui2

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route

import app.folder.adapter.ThumbnailAdapter
import com.example.app.background.databinding.ChangeBgThumbnailFragmentBinding
import com.example.app.background.ui.viewmodel.CategoryViewModel
import com.example.app.base.ui.BaseFragment
import app.image.api.WallpaperItem
import com.example.app.core.util.Logger
import com.example.app.core.viewmodel.ThumbnailViewModel
import com.example.app.core.viewmodel.WallpaperViewModel

@Route(path = "/change/background/thumbnail")
class BackgroundThumbnailFragment : BaseFragment<ChangeBgThumbnailFragmentBinding, ThumbnailViewModel>() {

    /**
     * Scoped to the activity, so other fragments in it share this instance; lazy, so
     * requireActivity runs only on first use after attach.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[WallpaperViewModel::class.java]
    }

    private val categoryViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[CategoryViewModel::class.java]
    }
    /**
     * Scoped to this fragment, and public so ThumbnailChangeObserver can call into it.
     */
    val thumbnailViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[ThumbnailViewModel::class.java]
    }
    private var thumbnails = mutableListOf<WallpaperItem>()
    private lateinit var adapter: ThumbnailAdapter
    /**
     * Minus one means nothing is selected yet, so the first tap on any position, including zero,
     * counts as a change.
     */
    private var selectedPosition: Int = -1
    override fun getViewModel(): ThumbnailViewModel {
        return thumbnailViewModel
    }
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ChangeBgThumbnailFragmentBinding {
        return ChangeBgThumbnailFragmentBinding.inflate(inflater, parent, false)
    }

    override fun setupViews() {
        val category = arguments?.getString(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 52))
        binding.testText.text = category
        // the category argument is required from here on
        category!!
        Logger.getInstance().log(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 192) + category)
        // Observation follows the fragment's lifecycle rather than the view's.
        viewModel.selectedItems.observe(this, ThumbnailChangeObserver(this, category))
        adapter = ThumbnailAdapter(thumbnails).apply {
            setOnItemClickListener { tmp, _, position ->
                val adapter = tmp as ThumbnailAdapter
                Logger.getInstance().log(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 199) + position)
                // 更新selectedPosition
                if (this@BackgroundThumbnailFragment.selectedPosition != position) {
                    adapter.selectedPosition = position // 更新adapter的选择位置
                    this@BackgroundThumbnailFragment.selectedPosition = position
                    // A full refresh redraws both the previously selected row and the new one.
                    adapter.notifyDataSetChanged() // 刷新RecyclerView
                    // 更新缩略图资源
                    categoryViewModel.selectedThumbnail.value = thumbnails[position].url
                }
            }
        }
        binding.recycleView.adapter = adapter
        // Horizontal and not reversed, so position zero sits at the start.
        binding.recycleView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }
    override fun onPageShown() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
