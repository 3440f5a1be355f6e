/*
 * Full-screen gallery dialog for choosing a background image from device folders. createBinding
 * inflates the layout, and onActivityCreated then loads a native ad, reads the arguments, requests
 * permission before starting the image load, and sets up a three-column grid that redraws whenever
 * the view model's images change. Tapping the title area shows a folder popup and dims the window.
 * Choosing a folder in onItemClick swaps the image list, renames the title and closes the popup,
 * while collapseSelector turns the arrow back.
 */
package app.changebg.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route

import kotlinx.coroutines.launch

import ads.render.binder.view.BannerNativeAdView
import app.common.ui.base.dialog.BaseDialogFragment
import app.core.analytics.tracking.AnalyticsTracker
import app.feature.editor.ads.nativead.loader.NativeAdLoader
import app.feature.editor.changebg.AdPlacement
import app.folder.adapter.FolderAdapter
import app.folder.adapter.GalleryMultiAdapter
import app.folder.adapter.GridSpacingDecoration
import app.feature.editor.changebg.databinding.ChangeBgFragmentGalleryBinding
import app.gallery.model.FolderItem
import app.gallery.model.ImageItem
import app.gallery.popup.FolderPopupWindow
import app.gallery.viewmodel.GalleryViewModel
import app.gallery.viewmodel.GalleryViewModel2
import app.gallery.viewmodel.LoadImagesCoroutine
import app.feature.editor.common.util.DebugLogger
import app.camera.imageutil.PermissionRequester
import app.util.protect.strings.codec.StringDecoder
import lib.compat.strings.codec.TextDecoder
import toolkit.ui.util.screen.DisplayUtils

@Route(path = "/change/background/gallery")
class BackgroundGalleryFragment : BaseDialogFragment(), FolderPopupWindow.Listener, FolderAdapter.OnFolderClickListener {

    /**
     * Set only in createBinding, so every later method that reads it depends on that having run
     * first.
     */
    private lateinit var binding: ChangeBgFragmentGalleryBinding

    companion object {
        /**
         * Runs once, when the companion object is first loaded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 124)
        }

        /**
         * Stores only the folder id; the other values read in onActivityCreated then fall back to
         * 0 or an empty string.
         */
        fun newInstance(folderId: String): BackgroundGalleryFragment {
            val args = Bundle().apply { putString(StringDecoder.decode(byteArrayOf(), 49), folderId) }
            return BackgroundGalleryFragment().apply { arguments = args }
        }
    }

    var selectedPosition: Int = 0
    lateinit var title: String
    lateinit var subtitle: String
    var folderId: String? = ""
    var categoryId: Int = 0


    var popupWindow: FolderPopupWindow? = null
    var adapter: GalleryMultiAdapter? = null
    val items = mutableListOf<ImageItem>()

    var itemDecoration: GridSpacingDecoration? = null

    /**
     * Scoped to this fragment, so it is cleared along with the fragment.
     */
    val viewModel: GalleryViewModel2 by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[GalleryViewModel2::class.java]
    }

    /**
     * Scoped to the hosting activity, so the same instance is shared by every owner asking through
     * that activity; the lazy access needs the fragment to be attached.
     */
    private val activityViewModel: GalleryViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[GalleryViewModel::class.java]
    }


    override fun onLoadingFinished() {}


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        AnalyticsTracker.logEvent(StringDecoder.decode(byteArrayOf(), 185))
        binding = ChangeBgFragmentGalleryBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        NativeAdLoader.load(
            StringDecoder.decode(byteArrayOf(), 17),
            binding.contentFrame,
            this,
            BannerNativeAdView(true),
            AdPlacement.Change_Background_Native_Ad
        )

        binding.backButton.setOnClickListener {
            AnalyticsTracker.logEvent(StringDecoder.decode(byteArrayOf(), 123))
            // Opened without a folder: leave through the back stack, otherwise close the dialog
            if (folderId.isNullOrEmpty()) {
                fragmentManager?.popBackStack()
            } else {
                dismiss()
            }
        }

        binding.contentLayout.setOnClickListener {
            viewModel.folders.observe(viewLifecycleOwner, FolderListObserver(this))
            val popup = popupWindow
            // Nothing is shown until popupWindow has been assigned.
            if (popup != null) {
                popup.showAsDropDown(binding.titleLayout, 0, 0)
                // Dim the screen behind the folder popup
                val attributes = requireActivity().window.attributes
                attributes.alpha = 0.7f
                requireActivity().window.attributes = attributes
                // Rotates the arrow to point up while the popup is open; collapseSelector turns it
                // back to 0.
                ViewCompat.animate(binding.mainImage).setDuration(300).rotation(-180f).start()
            }
        }

        val args = arguments
        // Without arguments, title and subtitle stay uninitialised, and reading them throws
        // UninitializedPropertyAccessException.
        if (args != null) {
            selectedPosition = args.getInt(StringDecoder.decode(byteArrayOf(), 249))
            categoryId = args.getInt(StringDecoder.decode(byteArrayOf(), 181))
            title = args.getString(TextDecoder.decode(byteArrayOf(), 110), "")
            subtitle = args.getString(TextDecoder.decode(byteArrayOf(), 140), "")
            folderId = args.getString(StringDecoder.decode(byteArrayOf(), 151), "")
        }
        PermissionRequester.request(this, arrayOf<String>()) { granted ->
            if (granted == true) {
                val galleryViewModel = viewModel
                galleryViewModel.viewModelScope.launch(block = LoadImagesCoroutine(galleryViewModel, null))
            } else {
                Toast.makeText(requireContext(), StringDecoder.decode(byteArrayOf(), 52), Toast.LENGTH_SHORT).show()
            }
        }

        adapter = GalleryMultiAdapter(items, viewLifecycleOwner)
        // Three spans, with orientation 1, which is RecyclerView.VERTICAL, and no reversed layout.
        val layoutManager = GridLayoutManager(requireContext(), 3, 1, false)
        layoutManager.spanSizeLookup = GallerySpanSizeLookup(this)
        binding.recyclerView.layoutManager = layoutManager

        // 8 dp is converted to pixels for the current screen density before it is used as the
        // spacing.
        itemDecoration = GridSpacingDecoration(DisplayUtils.dpToPx(requireContext(), 8), true)
        binding.recyclerView.addItemDecoration(itemDecoration!!)

        binding.recyclerView.adapter = adapter
        adapter?.onItemClickListener = GalleryItemClickListener(this)
        // Bound to the view lifecycle, so updates stop once the view is destroyed. This is the
        // only path by which image lists reach the adapter.
        viewModel.images.observe(viewLifecycleOwner, Observer { list ->
            adapter?.submitList(list)
        })
    }

    override fun onItemClick(folder: FolderItem?) {
        // A null folder is ignored, and the popup stays open.
        folder ?: return
        DebugLogger.getInstance().log(StringDecoder.decode(byteArrayOf(), 209) + folder.name)
        // Assigning value directly must happen on the main thread, and it triggers the images
        // observer that resubmits the adapter list.
        viewModel.images.value = folder.images
        binding.titleText.text = folder.name
        popupWindow?.dismiss()
    }

    override fun dialogWidth(): Int {
        // -1 equals ViewGroup.LayoutParams.MATCH_PARENT.
        return -1
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun dialogHeight(): Int {
        return -1
    }

    override fun collapseSelector() {
        ViewCompat.animate(binding.mainImage).setDuration(300).rotation(0f).start()
    }
}
