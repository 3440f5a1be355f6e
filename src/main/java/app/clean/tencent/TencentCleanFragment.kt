/*
 * Builds a cleanup screen for one clean type read from the fragment arguments: initData puts a
 * header view, an expandable section of three task rows and a recommendation list into the layout,
 * then picks a scan chain for types 2 and 4. The scan task's results and the view model's items
 * are observed for the fragment's lifetime. requestPermissions runs last, because it reads
 * scanTask. It looks for a matching non-system installed app: if one is found it broadcasts a map
 * and cancels the scan task, otherwise it shows an idle header with recommendations and reports an
 * event. EventBus registration and the registry entry keyed by cleanType are undone in
 * onDestroyView.
 */
package app.clean.tencent

import android.content.pm.PackageInfo
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding2.EventBroadcaster
import app.base.utils.ext.string.parse.toNumberList
import app.cleanup.common.R
import app.cleanup.common.databinding.CleanupFragmentTencentCleanBinding
import app.jobs.executor.JunkExecutor
import request.chain.RequestChainFactory
import app.cleanup.junk.executor.registry.ExecutorRegistry
import app.callback.MediaInfo
import app.scene.cache.CleanScene
import app.scene.cache.FeatureSwitch
import app.model2.TypedEntry
import app.model3.Task
import app.cleanup.tencent.report.CleanReporter
import app.cleanup.tencent.view.BackClickListener
import app.cleanup.junk.section.CleanHeaderView
import app.cleanup.junk.section.ExpandableJunkSection
import app.cleanup.junk.section.RecommendView
import app.cleanup.tabs.model.SelectionHost
import app.cleanup.tencent.viewmodel.TabItemsViewModel
import app.cleanup.ui.base.mvvm.BaseFragment
import app.ui.mvvm.BaseViewModel
import app.core.base.common.di.holder.baseAppComponent
import com.alibaba.android.arouter.facade.annotation.Route
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ARouter registers the fragment under this path, so callers can build it by path rather than by
 * class.
 */
@Route(path = "/mc/fragment/TX_CLEAN")
class TencentCleanFragment : BaseFragment() {
    /**
     * Only the values 2 and 4 get their own branches below; any other value falls through to the
     * else labels or to no scan task.
     */
    private var cleanType = 2

    lateinit var cleanPresenter: ExpandableJunkSection


    private lateinit var cleanAdapter: RecommendView

    /**
     * Stays null unless cleanType is 2 or 4, so every later use goes through a safe call.
     */
    private var scanTask: JunkExecutor? = null

    /**
     * Owns the header's Lottie view, toolbar and texts, which requestPermissions rewrites when no
     * matching app is found.
     */
    lateinit var scanPresenter: CleanHeaderView

    var items = ArrayList<MediaInfo>()


    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this, SelectionHost.TabItemsViewModelFactory()).get(
            TabItemsViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_tencent_clean
    }



    override fun initData() {
        // The fallback 2 applies only when arguments is null; Bundle.getInt returns 0 for a
        // missing key.
        cleanType = arguments?.getInt(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 129)) ?: 2

        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroyView removes it again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        scanPresenter = CleanHeaderView(
            requireActivity(),
            cleanType,
            ToggleViewsAction(this)).apply {
            // The same SizeUnit value is used as a triple: first is the image assets folder,
            // second the animation, third the size text.
            animationAsset = SizeUnit.forType(cleanType)
        }
        var header = scanPresenter.rootView

        (binding as CleanupFragmentTencentCleanBinding).containerLayout.removeAllViews()
        (binding as CleanupFragmentTencentCleanBinding).containerLayout.addView(header)

        // The three listener objects each get this fragment so the section can call back into it.
        cleanPresenter = ExpandableJunkSection(
            requireActivity(), CleanNavigationTask(this), SelectionUpdater(this), CleanRouteHandler(this)).apply {
            itemCount = cleanType
        }

        (binding as CleanupFragmentTencentCleanBinding).sectionContainer.addView(cleanPresenter.rootView)

        // The task ids 2, 3 and 4 go with the image, video and document icons in that order.
        val itemsToAdd = mutableListOf<Task>()
        itemsToAdd.apply {
            add(Task(
                2,
                R.mipmap.cleanup_icon_img,
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 250),
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 80),

            ))
            add(Task(
                3,
                R.mipmap.cleanup_icon_video,
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 89),
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 108),
            ))
            add(Task(
                4,
                R.mipmap.cleanup_icon_document,
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 28),
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 68),
            ))
        }
        cleanPresenter.childGroup.setItems(itemsToAdd)
        // The same value given to the header's animationAsset.
        cleanPresenter.headerGroup = SizeUnit.forType(cleanType)

        cleanAdapter = RecommendView(requireActivity())
        (binding as CleanupFragmentTencentCleanBinding).recommendContainer.addView(cleanAdapter.rootView)

        // 填充推荐列表
        val cleanScene = FeatureSwitch.instance().scene(cleanType)

        val itemsToSort = mutableListOf<CleanScene>()

        cleanScene?.let {
            // The scene's item ids are parsed as numbers and at most the first three are looked
            // up; ids with no scene are skipped. A null scene leaves the list empty, and an empty
            // list is still bound.
            it.itemIds().toNumberList()
                .take(3).forEach { id ->
                    FeatureSwitch.instance().scene(id.toInt())?.let {
                        itemsToSort.add(it)
                    }
                }
        }
        cleanAdapter.bind(cleanAdapter.context,itemsToSort)


        (viewModel as TabItemsViewModel).items.observe(this, CleanupStatusObserver<Any>(this))


        val scanCallback = CleanResultCallback()

        // Type 4 gets the cache chain and type 2 the retry chain; any other type leaves scanTask
        // null, and both the result observer and the cancel path are then skipped.
        when (cleanType) {
            4 ->
                scanTask = RequestChainFactory.buildCacheChain(scanCallback)
            2 ->
                scanTask = RequestChainFactory.buildRetryChain(scanCallback)
        }


        scanTask?.resultFlow?.observe(this, ItemsChangedObserver(this))

        // Must stay after scanTask is assigned, because the installed branch acts on it.
        requestPermissions()


    }



    private fun requestPermissions() {
        // Reads cleanType again with a different key expression and overwrites the value set in
        // initData.
        cleanType = arguments?.getInt(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 141)) ?: 2

        // 收集已安装的非系统应用（排除自身）
        val context = baseAppComponent.context()
        val installedApps = ArrayList<PackageInfo>()
        val packageManager = context.packageManager
        val installedPackages = packageManager.getInstalledPackages(0)
        for (info in installedPackages) {
            if (info != null) {
                val applicationInfo = info.applicationInfo
                if (applicationInfo != null
                    && info.packageName != context.packageName
                    && (1 and applicationInfo.flags) == 0) {
                    installedApps.add(info)
                }
            }
        }

        var isInstalled= false


        // Only types 2 and 4 compare against a package name; for any other type isInstalled stays
        // false and the else branch runs.
        when (cleanType) {
            2 ->{
                isInstalled = installedApps.any { it.packageName ==  oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 252)}
            }
            4 ->
                isInstalled = installedApps.any { it.packageName ==  oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 191)}

        }


        if (isInstalled) {
            scanTask?.let {
                Log.d(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 170),
                    oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 64))
                // The label comes from the scan task's limit, not from cleanType, with the same
                // three strings as the else branch below.
                val label = when(it.limit){
                    2->
                        oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 211)
                    4->
                        oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 75)
                    else ->{
                        oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 172)
                    }
                }

                // The map is built with the label, and the label is then stored under a second key
                // before the map is passed on with EventBroadcaster.
                val cleanMap = oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oo0OO0OO(byteArrayOf(), 210, label)
                cleanMap.put(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 114), label)
                oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oooO0O0(byteArrayOf(), 137,
                    EventBroadcaster, cleanMap)

                ExecutorRegistry.instance().cancel(it)

            }
        }
        else{
            // The animation is cancelled and set back to the start, and it is not started again
            // here.
            val lottieView = scanPresenter.binding.animation
            lottieView.cancelAnimation()
            lottieView.progress = 0.0f
            // Folder and animation are set only when none is loaded yet, so a second call keeps
            // the first setup. A repeatCount of -1 repeats forever and repeatMode 1 restarts from
            // the beginning.
            if (lottieView.animation == null) {
                lottieView.repeatCount = -1
                lottieView.repeatMode = 1
                lottieView.setImageAssetsFolder(scanPresenter.animationAsset?.first)
                lottieView.setAnimation(scanPresenter.animationAsset?.second)
            }
            scanPresenter.binding.sizeText.text = scanPresenter.animationAsset?.third
            // Shows the idle state: the summary and the task section are hidden and the
            // recommendation list is shown.
            scanPresenter.binding.summaryText.visibility = View.GONE
            val toolbar = scanPresenter.binding.toolbarLayout.toolbar
            // The title follows the header's mode rather than cleanType; other modes keep the
            // existing title.
            when (scanPresenter.mode) {
                2 ->
                    toolbar.title = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 167)
                4 ->
                    toolbar.title = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 244)
            }
            toolbar.setNavigationOnClickListener(BackClickListener(toolbar))
            (binding as CleanupFragmentTencentCleanBinding).recommendContainer.visibility = View.VISIBLE
            (binding as CleanupFragmentTencentCleanBinding).sectionContainer.visibility = View.GONE

            val eventName = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 245)

            // Uses the same type-to-label mapping as the installed branch, so both report paths
            // agree for types 2 and 4.
            val label = when (cleanType) {
                2 ->
                    oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 211)
                4 ->
                    oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 75)
                else ->
                    oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 172)
            }

            CleanReporter.report(eventName, label)


        }


    }



    override fun initViews() {
    }

    override fun onViewReady() {

    }

    override fun onViewDestroyed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Removes this type's entry from the registry's active map, keyed by the final cleanType,
        // which requestPermissions may have changed.
        ExecutorRegistry.instance().activeMap().remove(cleanType)
    }


    /**
     * Delivered on the main thread, because it changes the section's views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(hEvent: TypedEntry) {
        // Passes the event's type and value to the section, which updates the matching menu item.
        cleanPresenter.setMenuItemForType(hEvent.type, hEvent.value)
    }



}
