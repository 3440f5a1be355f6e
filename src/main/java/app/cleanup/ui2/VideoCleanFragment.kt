/*
 * Builds a two-page video cleanup screen: a view pager holds two CleanMediaFragment pages, and the
 * tab layout shows custom tab views made by TabBuilder. The clean button and the delete button
 * both read the shared SelectionStore selection, do nothing when it is empty, log an action tagged
 * by viewModel.selectedIndex, and show a dialog that outside touches cannot cancel. The clean
 * button first shows TabBuilder's summary dialog, and its first callback runs LoadItemsTask. The
 * delete button runs three StepRunner blocks in lifecycleScope: delete the files, show a second
 * dialog, then dismiss it. initData observes the selection and the view model's viewsData for the
 * fragment's lifetime.
 */
package app.cleanup.ui2

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.callback.MediaInfo
import app.analytics2.EventTracker
import app.file.TabBuilder
import app.cleanup.tabs.model.CleanupConfig
import app.cleanup.tabs.model.CleanupConfig.TabsViewModelFactory
import app.selection.SelectionStore
import app.cleanup.sort.CleanupTabView
import app.cleanup.sort.SortItemAdapter
import app.common.R
import app.common.databinding.VideoCleanBinding
import app.core.mvvm.base.BaseFragment
import app.cleanup.tabs.action.Uploader
import app.cache.util.StorageHelper
import app.ui.mvvm.BaseFragment as PageFragment
import framework.app.base.helper.StepRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class VideoCleanFragment : BaseFragment<VideoCleanBinding, CleanupConfig>() {
    var binding3: Uploader? = null
    /**
     * One builder serves all of initViews: page types and sizes, tab views, tab items and the
     * summary dialog.
     */
    private val tabFactory = TabBuilder()
    /**
     * Assigned only inside the summary dialog's first callback, just before it runs; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var pendingAction: Runnable
    var onCleanFinished: (() -> Unit)? = null
    /**
     * Holds custom tab views in page order, so tabs[i] belongs to the tab at position i.
     */
    private val tabs = mutableListOf<CleanupTabView>()
    override fun getLayoutId(): Int = R.layout.cleanup_fragment_video_clean

    override fun createViewModel(): CleanupConfig {
        // The provider is scoped to the activity, so every caller using requireActivity() and this
        // factory gets the same CleanupConfig, including its selectedIndex.
        return ViewModelProvider(requireActivity(), TabsViewModelFactory())[CleanupConfig::class.java]
    }
    override fun initViews() {
        val fragments = ArrayList<Fragment>()
            fragments.add(CleanMediaFragment.newInstance(tabFactory.defaultTypes(), true, oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 53)))
            fragments.add(CleanMediaFragment.newInstance(tabFactory.defaultSizes(), false, oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 121)))

            // Pages follow list order: position 0 is the defaultTypes page and position 1 is the
            // defaultSizes page.
            binding.viewPager.adapter = SortItemAdapter(fragments,
                requireActivity().supportFragmentManager
            )


            binding.viewPager.addOnPageChangeListener(
                PageChangeListener(this)
            )
            binding.tabLayout.addOnTabSelectedListener(TabSelectHandler())
            // setupWithViewPager rebuilds the tabs from the adapter, so custom views are attached
            // after this call; any set earlier would be discarded.
            binding.tabLayout.setupWithViewPager(binding.viewPager)

            // Falls back to 0 when there is no adapter; with the two pages above it is 2.
            val pageCount = binding.viewPager.let { it.adapter?.count ?: 0 }
            tabs.add(tabFactory.buildTabView(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 56), tabFactory.createTabItems(SetState1AltTask(this), CommandTwoTask(this))))
            tabs.add(tabFactory.buildTabView(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 156), tabFactory.createAltTabItems(CommandFourTask(this), CommandEightTask(this))))

            // tabs needs at least pageCount entries; here both are 2, so tab 0 gets tabs[0] and
            // tab 1 gets tabs[1].
            repeat(pageCount) {  it ->
                binding.tabLayout.getTabAt(it)?.run {
                    customView = tabs[it]
                }
            }
            // Retains up to two pages on each side of the current one, so both pages of this
            // two-page pager stay created.
            binding.viewPager.offscreenPageLimit = 2
            binding.viewPager.currentItem = 0
            binding.cleanButton.setOnClickListener { _ ->
                val selected = SelectionStore.getInstance().selection

                if (selected.isEmpty()) return@setOnClickListener

                val selectedIndex = viewModel.selectedIndex
                // Indices 2 and 4 each get their own tag; any other index, such as 0, takes the
                // else value.
                EventTracker.trackUserAction(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 159),
                    when (selectedIndex) {
                        2 -> oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 211)
                        4 -> oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 75)
                        else -> oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 172)
                    }
                )

                tabFactory.showSummaryDialog(requireActivity(), selected, {
                    EventTracker.trackUserAction(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 126),
                        when (viewModel.selectedIndex) {
                            2 -> oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 211)
                            4 -> oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 75)
                            else -> oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 172)
                        }
                    )
                    showDialog(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 125))
                    setCancelOnTouchOutside(false)
                     // Stored before it runs, so pendingAction always holds the most recent
                     // LoadItemsTask.
                     pendingAction = LoadItemsTask(this@VideoCleanFragment)
                    pendingAction.run()
                }, {
                    EventTracker.trackUserAction(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 14),
                        when (viewModel.selectedIndex) {
                            2 -> oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 211)
                            4 -> oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 75)
                            else -> oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 172)
                        }
                    )
                }, oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 245))
            }
            binding.deleteButton.setOnClickListener(CleanClickListener(this))
        }

override fun initData() {
    // Both observers use the fragment as lifecycle owner and stop when the fragment is destroyed.
    SelectionStore.getInstance().liveSelected.observe(this, EmptyStateObserver<Any>(this))
    viewModel.viewsData.observe(this, CallbackObserver<Any>(this))
}
    override fun onViewDestroyed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

/**
 * A nested class rather than an inner one, so it reaches viewModel and the dialog methods only
 * through the fragment reference it is given.
 */
class CleanClickListener(private val fragment: PageFragment<*, CleanupConfig>) : View.OnClickListener {
        override fun onClick(it: View) {
            val selected =
                SelectionStore.getInstance().selection


            if (selected.isEmpty()) return

            val selectedIndex = fragment.viewModel.selectedIndex
            EventTracker.trackUserAction(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 19), when (selectedIndex) {
                2 -> oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 211)
                4 -> oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 75)
                else -> oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 172)
            })
            fragment.showDialog(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 72))
            fragment.setCancelOnTouchOutside(false)
            // Steps run in order: delete the files, show the scan dialog, then dismiss it
            val runner = StepRunner(null)
            runner.add(DeleteFilesBlock(this, selected))
            runner.add(ScanBlock(this, selected))
            runner.add(ClearBlock(this, selected))
            // The launch returns at once; the steps run after onClick finishes, and they are
            // cancelled if the fragment's lifecycle is destroyed.
            fragment.lifecycleScope.launch {
                runner.run()
            }
        }


    /**
     * suspendCoroutine keeps the step suspended until the IO coroutine resumes it with true, after
     * every item's genre path has gone to StorageHelper.delete.
     */
    class DeleteFilesBlock(private val parent: CleanClickListener, private val items: ArrayList<MediaInfo>) : StepRunner.CleanupBlock() {
        override suspend fun execute(): Boolean = suspendCoroutine { cont ->
            val continuation = StepRunner.StepContinuation(cont)
            parent.fragment.lifecycleScope.launch(Dispatchers.IO) {
                items.forEach {
                    StorageHelper.delete(it.genre)
                }
                // Keeps the first dialog showing for at least two seconds after the deletes
                // finish, before the next step runs.
                delay(2000)
                continuation.resume(true)
            }
        }
    }

    class ScanBlock(
        private val parent: CleanClickListener,
        items: ArrayList<MediaInfo>
    ) : StepRunner.CleanupBlock() {
        override suspend fun execute(): Boolean = suspendCoroutine { cont ->
            val continuation = StepRunner.StepContinuation(cont)
            parent.fragment.lifecycleScope.launch {
                // lifecycleScope already runs on the main dispatcher, so showDialog stays on the
                // main thread either way.
                withContext(Dispatchers.Main) {
                    parent.fragment.showDialog(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 34))
                }
                // The second dialog stays up for one second before ClearBlock dismisses it.
                delay(1000)
                continuation.resume(true)
            }
        }
    }

     class ClearBlock(private val parent: CleanClickListener, items: ArrayList<MediaInfo>) : StepRunner.CleanupBlock() {
         /**
          * resume is called before suspendCoroutine returns, so this step completes without
          * actually suspending.
          */
         override suspend fun execute(): Boolean = suspendCoroutine { cont ->
             val continuation = StepRunner.StepContinuation(cont)
             parent.fragment.dismissDialog()
             continuation.resume(true)
         }
     }
}

    companion object {
        /**
         * Exposes the activity-scoped view model to any caller that holds this fragment.
         */
        fun getViewModelOf(fragment: VideoCleanFragment): CleanupConfig = fragment.viewModel
    }
}
