/*
 * Shows recycled gallery items in a two-tab pager of list fragments, with clean and restore
 * buttons that are dimmed and made unclickable when the list for the current state is empty.
 * initData sets up the toolbar, the window layout, the tabs, the fragments and the click
 * listeners, then observes the shared ItemListStore items. refreshEntries splits allEntries by
 * isNameValid into recycledEntries and otherEntries and runs on every assignment to stateName.
 * onDestroy resets the shared store's list.
 */
package app.gallery.recycled

import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.db.gallery.GalleryDatabase
import com.alibaba.android.arouter.facade.annotation.Route
import core.cleanup.base.ui.mvvm.BaseActivity
import app.cleanup.ui.BatchActionClickListener
import app.cleanup.ui.LayoutIds
import app.cleanup.ui.ListObserver2
import app.cleanup.ui.OpenListDialogListener
import app.cleanup.ui.PageAdapter
import app.cleanup.ui.TabPageChangeListener
import app.page.model.RecycledItem
import core.cleanup.ui.databinding.RecycledBinding
import app.cleanup.ui.CleanupListFragment
import app.gallery.repository.RecycledViewModel
import app.gallery.repository.VideoRepository
import app.task.ItemListStore
import core.util.text.codec.internal.TextDecoder
import core.util.view.helper.SpanStyler
import support.strings.codec.runtime.StringDecoder
import kotlin.properties.Delegates

@Route(path = "/gallery/recycled")
class RecycledGalleryActivity : BaseActivity<RecycledViewModel, RecycledBinding>() {
    /**
     * allEntries is the source list. The two lists below are rebuilt from it by refreshEntries, so
     * edits made directly to them are lost at the next refresh.
     */
    val allEntries = mutableListOf<RecycledItem>()
    val recycledEntries = mutableListOf<RecycledItem>()
    val otherEntries = mutableListOf<RecycledItem>()

    // Every change of the state re-splits the entries and updates the buttons.
    val stateHolder = Delegates.observable(StringDecoder.decode(byteArrayOf(), 232)) { _, _, _ ->
        refreshEntries(this)
    }
    /**
     * Delegates.observable runs its callback after every assignment, so setting stateName to its
     * current value still triggers a refresh.
     */
    var stateName: String by stateHolder

    override fun getLayoutId(): Int {
        return LayoutIds.cleanupx_activity_recycled
    }

    override fun createViewModel(): RecycledViewModel {
        // ViewModelProvider returns an existing instance from viewModelStore if there is one. The
        // factory, with its repository over the gallery DAO, is only used on first creation.
        var instance = ViewModelProvider(
            viewModelStore, RecycledViewModel.RecycledViewModelFactory(VideoRepository(
                GalleryDatabase.galleryDatabase.galleryDao()
            ))
        ).get(RecycledViewModel::class.java)
        return instance
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        val toolbar = binding.appBar.toolbar
        toolbar.title = TextDecoder.decode(byteArrayOf(), 201)
        toolbar.setNavigationOnClickListener { finish() }

        val w: Window = window
        val view = SpanStyler.findView(byteArrayOf(), 67, w, 0)
        SpanStyler.setFlags(byteArrayOf(), 16, view, 1280)
        // layoutInDisplayCutoutMode exists only from API 28, hence the version check. SHORT_EDGES
        // lets the window extend into a cutout on the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val p: WindowManager.LayoutParams = w.attributes
            p.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            w.attributes = p
        }


        var fragments = ArrayList<Fragment>()
        var tabNames = ArrayList<String>()
        tabNames.add(StringDecoder.decode(byteArrayOf(), 87))
        tabNames.add(TextDecoder.decode(byteArrayOf(), 110))
        val tabLayout = binding.tabLayout
        // The second addTab argument selects a tab only while the layout is still empty, so only
        // the first name starts selected.
        for (tabName in tabNames) {
            tabLayout.addTab(tabLayout.newTab().apply {
                text = tabName
            }, tabLayout.tabCount == 0)
        }

        val recycled_fragment_id = TextDecoder.decode(byteArrayOf(), 101)
        // The fragments are built in the same order as tabNames, and both lists are passed
        // together to PageAdapter.
        fragments.add(CleanupListFragment.factory.newInstance(recycled_fragment_id))
        val other_fragment_id = StringDecoder.decode(byteArrayOf(), 13)
        fragments.add(CleanupListFragment.factory.newInstance(other_fragment_id))

        val viewPager = binding.viewPager
        var adapter = PageAdapter(this, fragments, tabNames, supportFragmentManager, 1)
        viewPager.adapter = adapter

        viewPager.addOnPageChangeListener(TabPageChangeListener(this))
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.cleanButton.setOnClickListener(BatchActionClickListener(this))
        binding.restoreButton.setOnClickListener(OpenListDialogListener(this))

        // With this activity as the lifecycle owner, updates arrive only while it is active, and
        // the observer is dropped on destroy.
        ItemListStore.instance.items.observe(this, ListObserver2(this))
    }

    /**
     * When disabled, the buttons stay visible but cannot be clicked, and are drawn at half
     * opacity.
     */
    fun setButtonsEnabled(enable: Boolean) {
        if (enable) {
            binding.cleanButton.isClickable = true
            binding.restoreButton.isClickable = true
            binding.cleanButton.alpha = 1f
            binding.restoreButton.alpha = 1f
        } else {
            binding.cleanButton.isClickable = false
            binding.restoreButton.isClickable = false
            binding.cleanButton.alpha = 0.5f
            SpanStyler.applyAlpha(byteArrayOf(), 235, binding.restoreButton, 0.5f)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Replaces the shared list with an empty one, so that anything observing the store
        // afterwards sees no items.
        ItemListStore.instance.items.value = ArrayList()
    }

    fun selectEntries(): List<RecycledItem> = selectEntries(this)

    fun refreshEntries(): Unit = refreshEntries(this)

    companion object {
        val properties: Array<kotlin.reflect.KProperty<*>> = arrayOf(RecycledGalleryActivity::stateName)

        @JvmStatic
        fun selectEntries(activity: RecycledGalleryActivity): List<RecycledItem> {
            // Any stateName that does not match the decoded value falls through to otherEntries.
            return when (activity.stateName) {
                TextDecoder.decode(byteArrayOf(), 162) ->
                    activity.recycledEntries
                else -> activity.otherEntries
            }
        }

        @JvmStatic
        fun refreshEntries(activity: RecycledGalleryActivity) {
            // An empty allEntries returns before the lists are cleared, so recycledEntries and
            // otherEntries keep their previous contents.
            if (activity.allEntries.isEmpty()) {
                activity.setButtonsEnabled(false)
                return
            }
            activity.recycledEntries.clear()
            activity.otherEntries.clear()
            // Each entry lands in exactly one list. For example, three entries of which two have
            // valid names give two recycled entries and one other.
            for (e in activity.allEntries) {
                if (e.isNameValid()) {
                    activity.recycledEntries.add(e)
                } else {
                    activity.otherEntries.add(e)
                }
            }
            when {
                activity.stateName == StringDecoder.decode(byteArrayOf(), 101) && activity.recycledEntries.isEmpty() -> {
                    activity.setButtonsEnabled(false)
                }
                activity.stateName == StringDecoder.decode(byteArrayOf(), 128) && activity.otherEntries.isEmpty() -> {
                    activity.setButtonsEnabled(false)
                }
                else -> {
                    activity.setButtonsEnabled(true)
                }
            }
        }
    }
}
