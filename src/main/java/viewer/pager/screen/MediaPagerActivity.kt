/*
 * Shows the intent's MediaItems in a horizontal RecyclerView that snaps one item at a time. The
 * list reaches PagesChangedObserver through the pages LiveData, and the button and scroll
 * listeners receive either this activity or its adapter.
 */
package viewer.pager.screen

import android.os.Bundle
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.data.model.MediaItem
import app.magnifier.AnalyticsItemClickListener
import app.magnifier.DeleteClickListener
import app.magnifier.NextPageListener
import app.magnifier.PageScrollListener
import app.magnifier.PagesChangedObserver
import app.magnifier.PreviousPageListener
import app.magnifier.SaveImageClickListener
import app.magnifier.ViewFinishListener
import app.main.home.databinding.PagesBinding
import app.swipe.card.PageStateListener
import gallery.ui.list.ItemAdapter
import java.io.File
import kotlin.jvm.internal.Ref

/** Pages through the pictures it is given ([EXTRA_ITEMS]), one a page; each can be deleted, or saved. */
class MediaPagerActivity : AppCompatActivity() {

    enum class ScrollMode { CLICK, DRAG }

    lateinit var binding: PagesBinding
    var currentPage = 0
    var scrollMode = ScrollMode.CLICK
    val pageStateListener = PageStateListener()
    val items = ArrayList<MediaItem>()
    val pages = MutableLiveData<MutableList<MediaItem>>()
    /**
     * Built with the same PageStateListener that onCreate adds as a scroll listener, so the
     * adapter and the list share one instance.
     */
    private val adapter = ItemAdapter(pageStateListener)

    val currentIndex: Int get() = currentPage
    /**
     * getExternalFilesDir returns null when shared storage is unavailable, and the directory then
     * falls back to internal filesDir.
     */
    val saveDir: File get() = getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: filesDir

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PagesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val list = binding.recyclerView
        list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = adapter
        // Makes each fling or drag come to rest on a single item, so the list behaves as pages.
        PagerSnapHelper().attachToRecyclerView(list)
        list.addOnScrollListener(pageStateListener)
        pageStateListener.onItemClickListener = AnalyticsItemClickListener
        // Page width starts as the screen width in pixels, e.g. 1080f on a 1080-pixel screen; it
        // and two zeroed Ref holders go by reference to PageScrollListener.
        val pageWidth = Ref.FloatRef().apply { element = resources.displayMetrics.widthPixels.toFloat() }
        list.addOnScrollListener(PageScrollListener(this, Ref.IntRef(), pageWidth, Ref.FloatRef()))
        binding.closeButton.setOnClickListener(ViewFinishListener(this))
        binding.previousButton.setOnClickListener(PreviousPageListener(this))
        binding.nextButton.setOnClickListener(NextPageListener(this))
        binding.deleteButton.setOnClickListener(DeleteClickListener(adapter))
        binding.saveButton.setOnClickListener(SaveImageClickListener(this))
        pages.observe(this, PagesChangedObserver(this))
        // Assigned after observe, so the observer gets the list once the activity reaches STARTED;
        // a missing extra gives an empty list, not null.
        @Suppress("DEPRECATION")
        pages.value = intent.getParcelableArrayListExtra<MediaItem>(EXTRA_ITEMS) ?: ArrayList()
    }

    companion object {
        const val EXTRA_ITEMS = "items"

        @JvmStatic
        fun adapterOf(owner: MediaPagerActivity): ItemAdapter = owner.adapter
    }
}
