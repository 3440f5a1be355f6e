package app.ui.text

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.album.guide.RecycleConfirmFragment
import app.cleanup.ui.CloseActivityClickListener
import app.cleanup.ui.ListObserver
import app.cleanup.ui.PreviewListObserver
import app.cleanup.ui.databinding.PreviewBinding
import app.common.adapter.HomeController
import app.data.model.MediaItem
import app.gallery.repository.GalleryRepository
import app.gallery.repository.GalleryViewModel
import kotlinx.coroutines.launch
import com.cleanup.gallery.R

/**
 * The media preview screen that app.cleanup.ui's listeners and [TextUpdater] run in: a pager over [items], the
 * items the user picked ([selectedItems], their total shown in countView) and the page counter. Written from those
 * callers; the page position is shown through [TextUpdater] on the counter.
 */
class PreviewAdapter : AppCompatActivity() {

    enum class Mode { IDLE, SYNC }

    class PagerState(var currentPage: Int = 0)

    class Strip(val recycler: RecyclerView) {
        val recyclerView: RecyclerView get() = recycler
    }

    /** Whether the user drags a list whose scroll the pager follows (ScrollSyncListener). */
    enum class ScrollState { IDLE, DRAGGING }

    /** The pager's list adapter. */
    class ItemsAdapter : HomeController()

    val items: MutableList<MediaItem> = mutableListOf()
    val selectedItems: MutableList<MediaItem> = mutableListOf()
    val primaryAdapter = ItemsAdapter()
    val secondaryAdapter = ItemsAdapter()
    lateinit var binding: PreviewBinding
    var mode = Mode.IDLE
    var scrollState = ScrollState.IDLE
    var picker: DialogFragment? = null
    /** What a retry runs after an item's export failed. */
    var retryAction: (() -> Unit)? = null
    private val pagerState = PagerState()
    var counterText: Any? by TextUpdater(null, null, this)

    /** The album dialog: [ListObserver] fills it with the albums found, [picker] is the name it is shown by. */
    var confirmFragment: RecycleConfirmFragment?
        get() = picker as? RecycleConfirmFragment
        set(value) { picker = value }

    /** The album picked in the dialog (PreviewItemClickHandler): its id, its name and the kind of media it lists. */
    var currentKey = Int.MIN_VALUE.toString()
    var currentValue = ""
    var pathType = ""

    /** The albums and the picked album's media, which the page observes. */
    val gallery: GalleryViewModel by lazy {
        ViewModelProvider(this, GalleryViewModel.GalleryViewModelFactory(GalleryRepository()))[GalleryViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.cleanupx_activity_preview)
        binding.viewPager.adapter = primaryAdapter
        binding.finishButton.setOnClickListener(CloseActivityClickListener(this))
        gallery.buckets.observe(this, ListObserver(this))
        gallery.mediaData.observe(this, PreviewListObserver(this))
        lifecycleScope.launch { gallery.repository.getBuckets(this@PreviewAdapter) }
    }

    /** Lists the picked album's media again; the repository posts them to the page's list. */
    fun reload() {
        lifecycleScope.launch { gallery.repository.getMediaData(this@PreviewAdapter, currentKey, 0, Int.MAX_VALUE, pathType) }
    }

    /** Keeps the current page inside the new list and shows where it stands. */
    fun onItemsChanged() {
        pagerState.currentPage = pagerState.currentPage.coerceIn(0, (items.size - 1).coerceAtLeast(0))
        refresh()
    }

    fun setCurrentIndex(index: Int) {
        pagerState.currentPage = index
        binding.viewPager.setCurrentItem(index, false)
        refresh()
    }

    /** The pager's own list, that a dragged list's scroll is mirrored onto. */
    val pagerBinding: Strip get() = recyclerOf(this)

    /** A drag ended between pages: the pager settles on [page]. */
    fun snapToPage(page: Int) {
        scrollState = ScrollState.IDLE
        setCurrentIndex(page)
    }

    /** Picks the item, or drops it when it was picked already. */
    fun onItemSelected(item: MediaItem) {
        if (!selectedItems.remove(item)) selectedItems.add(item)
        updateCheckedState()
    }

    /** The delete button works only while there is something to show. */
    fun updateCheckedState() {
        binding.deleteButton.isEnabled = items.isNotEmpty()
    }

    fun refresh() {
        counterText = if (items.isEmpty()) "0/0" else "${pagerState.currentPage + 1}/${items.size}"
    }

    companion object {
        fun getBinding(adapter: PreviewAdapter): PreviewBinding = adapter.binding

        fun pagerState(adapter: PreviewAdapter): PagerState = adapter.pagerState

        fun listAdapter(adapter: PreviewAdapter): ItemsAdapter = adapter.primaryAdapter

        fun selectionAdapter(adapter: PreviewAdapter): ItemsAdapter = adapter.secondaryAdapter

        /** Shows the screen's picked state again for the item whose export is retried. */
        fun updateState(adapter: PreviewAdapter, item: MediaItem) {
            if (item in adapter.items) adapter.updateCheckedState()
            adapter.refresh()
        }

        fun recyclerOf(adapter: PreviewAdapter): Strip = Strip(adapter.binding.viewPager.getChildAt(0) as RecyclerView)
    }
}

/** The page counter, under the name [TextUpdater] reads it by. */
val PreviewBinding.textView: TextView get() = counter
