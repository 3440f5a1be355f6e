/*
 * Shows a swipeable pager of RecycledItem pages for one album and lets the user act on the page
 * currently shown. initViews reads previewItem and albumId from bundle extras in the intent.
 * initData configures the window, registers a per-type adapter on a HomeController that serves as
 * the pager adapter, and wires the pager and buttons to listener objects that receive this
 * activity. It also observes the view model's item list for albumId. The companion object lets
 * code holding only the activity open the confirm dialog, reach its binding or move the pager to
 * currentIndex.
 */
package app.gallery.preview

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import app.db.gallery.GalleryDatabase
import com.cleanup.gallery.R
import app.cleanup.adapter.GalleryPreviewAdapter2
import app.cleanup.ui.CacheCleaner
import app.cleanup.ui.DeleteClickListener
import app.cleanup.ui.FinishActivityClickListener
import app.cleanup.ui.ItemOpenHandler
import app.cleanup.ui.ListObserver3
import app.cleanup.ui.PageChangeCallback
import app.cleanup.ui.PreviewClickListener
import app.album.guide.CleanupConfirmDialog
import app.gallery.repository.RecycledViewModel
import app.gallery.repository.VideoRepository
import app.page.model.RecycledItem
import com.cleanup.base.ui.activity.BaseActivity
import com.cleanup.gallery.databinding.ActivityPreviewBinding
import com.core.stats.event.EventReporter
import app.recycler.adapter.HomeController
import com.shield.call.bridge.MethodBridge
import com.shield.text.codec.core.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

@Route(path = "/gallery/preview")
class GalleryPreviewActivity : BaseActivity<ActivityPreviewBinding, RecycledViewModel>() {
    /**
     * lateinit, so initData's getItems(albumId) throws UninitializedPropertyAccessException unless
     * initViews has assigned it first.
     */
    lateinit var albumId: String
    /**
     * showDialog indexes this list with currentIndex, so it must hold an element at that index or
     * the lookup throws IndexOutOfBoundsException.
     */
    var items: MutableList<RecycledItem> = mutableListOf()
    val adapter: HomeController = HomeController()

    var previewItem: RecycledItem? = null
    /**
     * Shared by showDialog, which picks the item to confirm, and launchTask, which picks the page
     * to jump to.
     */
    var currentIndex: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.cleanupx_activity_preview
    }

    override fun initData() {
        val view: View = MethodBridge.invokeForView(byteArrayOf(), 67, window, 0)
        MethodBridge.invokeWithInt(byteArrayOf(), 16, view, 1280)
        // 刘海屏：内容延伸到短边刘海区域
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // window.attributes hands back the layout params; the change only takes effect once
            // the edited params are assigned back to the window.
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        // This local shadows the adapter field, which is why the pager wiring below uses
        // this.adapter to mean the HomeController.
        val adapter = GalleryPreviewAdapter2()
        adapter.itemClickListener = ItemOpenHandler(this@GalleryPreviewActivity)
        this.adapter.register(RecycledItem::class.java, adapter)
        // 滚动切换
        binding.viewPager.offscreenPageLimit = 5
        binding.viewPager.registerOnPageChangeCallback(PageChangeCallback(this@GalleryPreviewActivity))
        binding.viewPager.adapter = this.adapter
        binding.prevButton.setOnClickListener(PreviewClickListener(this@GalleryPreviewActivity))
        binding.deleteButton.setOnClickListener(DeleteClickListener(this@GalleryPreviewActivity))
        binding.finishButton.setOnClickListener(FinishActivityClickListener(this@GalleryPreviewActivity))
        // Observe
        viewModel.getItems(albumId).observe(
            this@GalleryPreviewActivity,
            ListObserver3<RecycledItem>(this@GalleryPreviewActivity)
        )
    }

    override fun initViews(savedInstanceState: Bundle?) {
        EventReporter.report(StringDecoder.decode(byteArrayOf(), 8))
        previewItem =
            intent.getBundleExtra(oOOOOoOO.oooOOo0o(byteArrayOf(), 241))
                ?.getParcelable(oOOOOoOO.oooOOo0o(byteArrayOf(), 202))
        // If the bundle or key is missing, the safe calls yield null and toString() turns it into
        // the text "null", so albumId is still assigned.
        albumId =
            intent.getBundleExtra(StringDecoder.decode(byteArrayOf(), 12))
                ?.getString(oOOOOoOO.oooOOo0o(byteArrayOf(), 133)).toString()
    }

    /**
     * Chains database, DAO, repository and factory; ViewModelProvider keyed by this activity
     * returns the existing instance when one is already stored.
     */
    override fun createViewModel(): RecycledViewModel {
        val database = GalleryDatabase.galleryDatabase
        val galleryRepository = VideoRepository(database.galleryDao())
        val factory = RecycledViewModel.RecycledViewModelFactory(galleryRepository)

        return ViewModelProvider(this, factory)[RecycledViewModel::class.java]
    }

    fun showDialog(
        cover: String,
        leftAction: () -> Unit,
        rightAction: () -> Unit,
    ) {
        // Only the current item goes to the dialog: with currentIndex 2 the list is [items[2]].
        val list = mutableListOf<RecycledItem>()
        list.add(items[currentIndex])
        val dialog = CleanupConfirmDialog()
        dialog.submit(list, cover)
        // CacheCleaner gets both callbacks, so the dialog's responses can route to leftAction or
        // rightAction.
        dialog.listener = CacheCleaner(leftAction, rightAction)
        dialog.show(supportFragmentManager, StringDecoder.decode(byteArrayOf(), 33))
    }

    fun launchTask(): Unit = launchTask(this)

    companion object {
        fun showDialog(host: GalleryPreviewActivity, cover: String, leftAction: () -> Unit, rightAction: () -> Unit) =
            host.showDialog(cover, leftAction, rightAction)

        fun bindingOf(host: GalleryPreviewActivity): ActivityPreviewBinding = host.binding

        // 类加载时解码的字符串，结果未使用
        init {
            StringDecoder.decode(byteArrayOf(), 31)
            oOOOOoOO.oooOOo0o(byteArrayOf(), 175)
            StringDecoder.decode(byteArrayOf(), 2)
        }

        // The coroutine runs on the main dispatcher because it touches the pager view;
        // smoothScroll false jumps straight to currentIndex without animation.
        fun launchTask(ift: GalleryPreviewActivity) {
            // 在主线程上执行
            GlobalScope.launch(Dispatchers.Main) {
                ift.binding.viewPager.setCurrentItem(ift.currentIndex, false)
            }
        }
    }
}
