/*
 * Shows a tabbed document cleanup screen with three CleanupDocumentFragment pages in a ViewPager,
 * each paired with a custom CleanupTabView header whose items fire sort or selection handlers. The
 * CleanupConfig view model belongs to the activity. The listener classes receive this fragment and
 * reach that model through getViewModel. Selection changes from SelectionStore feed an observer.
 * delete removes one MediaInfo either through the document provider or through StorageHelper.
 */
package app.cleanup.ui2

import android.provider.DocumentsContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.cleaner.base.ui.fragment.BaseFragment
import app.cleanup.sort.CleanupTabView
import app.cleanup.sort.SortItemAdapter
import app.file.TabBuilder
import app.model3.NamedFlag
import app.selection.SelectionStore
import app.cleanup.tabs.model.CleanupConfig
import app.callback.MediaInfo
import app.cache.util.StorageHelper
import app.cleaner.feature.R
import app.cleaner.feature.databinding.CleanupFragmentDocumentCleanBinding
import app.common.util.text.codec.StringCodec
import app.core.framework.di.component.holder.AppComponentHolder
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class DocumentCleanFragment : BaseFragment<CleanupFragmentDocumentCleanBinding, CleanupConfig>() {
    /**
     * Custom tab headers, matched to the adapter's pages by index; initViews adds one view per
     * page.
     */
    var tabs = mutableListOf<CleanupTabView>()

    var tabFactory = TabBuilder()

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_document_clean
    }

    /**
     * Built from the activity's viewModelStore, so every fragment in the same activity gets the
     * same CleanupConfig instance.
     */
    override fun createViewModel(): CleanupConfig {
        return requireActivity().run {
            ViewModelProvider(
                viewModelStore,
                CleanupConfig.TabsViewModelFactory()
            )[CleanupConfig::class.java]
        }
    }

    override fun initViews() {
        val tabFragments = mutableListOf<Fragment>().apply {
            add(
                CleanupDocumentFragment.newInstance(
                    tabFactory.defaultTypes(),
                    true
                )
            )
            add(
                CleanupDocumentFragment.newInstance(
                    tabFactory.defaultSizes(),
                    false
                )
            )
            // The third page receives these seven numbers in this exact order.
            add(
                CleanupDocumentFragment.newInstance(
                    arrayListOf(0, 16, 32, 128, 256, 64, 512), false
                )
            )
        }
        binding.viewPager.adapter =
            SortItemAdapter(tabFragments, requireActivity().supportFragmentManager)
        binding.viewPager.addOnPageChangeListener(PageChangeListener(this))

        binding.tabLayout.addOnTabSelectedListener(TabSelectAltHandler())
        // setupWithViewPager rebuilds the tabs from the adapter, so custom views have to be
        // attached after this call, as the loop below does.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        //用adapter的count确定tab（类型）
        val count = binding.viewPager.adapter?.count ?: 0


        // Header order must follow the page order above, because the loop pairs tabs[k] with tab
        // k.
        tabs.add(
            tabFactory.buildTabView(
                StringCodec.decode(byteArrayOf(), 11),
                tabFactory.createTabItems(
                    SetState1Task(this),
                    SelectAllAction(this)
                )
            )
        )

        tabs.add(
            tabFactory.buildTabView(
                oOOOOoOO.oooOOo0o(byteArrayOf(), 3),
                tabFactory.createAltTabItems(
                    SetState4Task(this),
                    SetState8Task(this)
                )
            )
        )

        // The third header carries six NamedFlag options, each starting unchecked and bound to its
        // own handler.
        tabs.add(
            tabFactory.buildTabView(
                oOOOOoOO.oooOOo0o(byteArrayOf(), 203),
                ArrayList<NamedFlag>().apply {
                    add(
                        NamedFlag(
                            oOOOOoOO.oooOOo0o(byteArrayOf(), 211),
                            false,
                            SortOptionHandler(this@DocumentCleanFragment)
                        )
                    )
                    add(
                        NamedFlag(
                            oOOOOoOO.oooOOo0o(byteArrayOf(), 39),
                            false,
                            CommandThirtyTwoTask(this@DocumentCleanFragment)
                        )
                    )
                    add(
                        NamedFlag(
                            oOOOOoOO.oooOOo0o(byteArrayOf(), 226),
                            false,
                            DialogCallback(this@DocumentCleanFragment)
                        )
                    )
                    add(
                        NamedFlag(
                            StringCodec.decode(byteArrayOf(), 21),
                            false,
                            SetState128Task(this@DocumentCleanFragment)
                        )
                    )
                    add(
                        NamedFlag(
                            StringCodec.decode(byteArrayOf(), 215),
                            false,
                            SetState256Task(this@DocumentCleanFragment)
                        )
                    )
                    add(
                        NamedFlag(
                            oOOOOoOO.oooOOo0o(byteArrayOf(), 103),
                            false,
                            ClearCacheFunction(this@DocumentCleanFragment)
                        )
                    )
                }
            ))

        for (k in 0 until count) {
            binding.tabLayout.getTabAt(k)?.let {
                it.customView = tabs[k]
            }
        }

        // With three pages, a limit of three keeps every page alive while switching, so their
        // state survives.
        binding.viewPager.offscreenPageLimit = 3

        binding.viewPager.currentItem = 0

        binding.cleanButton.setOnClickListener(ShareClickListener(this))
        binding.summaryButton.setOnClickListener(SelectionActionListener2(this))
    }

    override fun initData() {
        // Observes with this fragment as lifecycle owner, so updates stop once it is destroyed.
        SelectionStore.getInstance().liveSelected.observe(this, EmptyStateObserver3(this))
    }

    /**
     * Returns true only when the delete step did not fail. With an artwork Uri, deleteDocument is
     * called and any exception yields false. Without one, the result of StorageHelper.delete on
     * the genre value is returned.
     */
    fun delete(item: MediaInfo): Boolean {
        var deleted = false
        item.artwork?.let {
            try {
                DocumentsContract.deleteDocument(
                    AppComponentHolder.baseAppComponent.appContext.contentResolver,
                    it
                )
                deleted = true
            } catch (e: Exception) {
                deleted = false
            }
        } ?: run {
            deleted = StorageHelper.delete(item.genre)
        }
        return deleted
    }

    override fun onViewDestroyed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Index of the page shown first; initViews sets currentItem to 0 directly.
         */
        const val DEFAULT_TAB_INDEX = 0

        /**
         * Lets the listener classes, which each hold this fragment, reach its view model.
         */
        fun getViewModel(fragment: DocumentCleanFragment): CleanupConfig = fragment.viewModel
    }
}
