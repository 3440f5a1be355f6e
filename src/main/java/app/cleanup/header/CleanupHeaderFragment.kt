/*
 * Shows a scan-status header card in a container layout and runs a junk scan through a
 * JunkExecutor that is shared with ExecutorPool. initData reuses the pooled executor under key 1
 * or builds a new one. initViews observes that executor's results, adds the header card and calls
 * startScan. startScan checks access and either shows a permission state or submits a
 * CleanupLoader. The card's callbacks pass through listener, and mode decides whether they store
 * lists in SharedDataHolder and navigate, ask for permission or stop the executor.
 */
package app.cleanup.header

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.cleanup.header.base.BaseFragment
import com.gyandroidek.bcctsccl.R
import app.ui.mvvm.BaseViewModel
import app.cleanup.base.util.AppResources
import app.permission.dialog.PermissionHelper
import app.scene.cache.FeatureFlags
import app.cache.callback.TaskHandler
import app.cleanup.header.databinding.CleanupFragmentHeaderContainerBinding
import app.ui.scan.status.BaseScanCard
import app.ui.scan.status.ScanStatusView
import app.route.ext.RouteNavigator
import app.route.ext.ViewClickUtils
import app.cleanup.scan.executor.CleanupLoader
import app.jobs.executor.JunkExecutor
import app.apk.scan.InstalledAppsLoader
import app.cleanup.scan.executor.pool.ExecutorPool
import app.cleanup.scan.log.core.Logger
import app.callback.BiCallback
import app.callback.Indexed
import app.callback.MediaInfo
import app.callback.MenuItem
import app.callback.MenuSection
import app.cache.util.CacheKeyProvider
import app.cleanup.scan.util.LogTarget
import app.cleanup.scan.util.PermissionCheck
import app.core.common.base.app.component.AppComponents
import app.core.common.base.app.data.SharedDataHolder
import app.protect.call.impl.HiddenCalls
import app.protect.text.codec.impl.StringCodec
import app.stats.event.report.EventReporter
import app.vendor.async.core.job.builder.startJob
import compat.core.content.res.ResourceColors
import support.ktx.lifecycle.scope.SupportUtils
import support.lifecycle.ModelProvider

/**
 * Subclasses can override createHeader, topSpaceHeight and bottomLayoutHeight to change the card
 * and the spacing around it.
 */
open class CleanupHeaderFragment : BaseFragment() {

    companion object {
        init {
            // Runs once when the class is first initialized, and the returned text is discarded.
            SupportUtils.decodeText(byteArrayOf(), 217)
        }
    }

    /**
     * Assigned in initViews. The permission callback and startScan's callback both call it, so
     * they must run after initViews.
     */
    lateinit var header: BaseScanCard

    /**
     * Set to true when access is missing, so that the next onResume runs startScan again. It is
     * cleared once a scan is submitted or the executor is released.
     */
    var shouldRecheck = false
    
    var presenter: JunkExecutor? = null
    var cleanupData: Indexed? = null
    
    /**
     * With the default -1, begin, pause and stop do nothing. Only 102 and 105 act in begin and
     * pause, and only 100 and 101 act in stop.
     */
    var mode = -1

    /**
     * Passed to ScanStatusView in createHeader, so the header card's actions come back here.
     */
    val listener: TaskHandler = object : TaskHandler {
        override fun begin() {
            if (mode == 102 || mode == 105) {
                val list = ArrayList<MenuItem>()
                // Copies the items into a new list. If cleanupData or its payload is null, an
                // empty list is stored.
                cleanupData?.payload?.items?.let {
                    for (item in it) {
                        list.add(item)
                    }
                }
                val activity = requireActivity()
                // lazily create the shared holder
                if (SharedDataHolder.instance == null) {
                    SharedDataHolder.instance = SharedDataHolder()
                }
                val holder = SharedDataHolder.instance!!
                holder.put(SupportUtils.decodeText(byteArrayOf(), 117), list)
                RouteNavigator.navigate(activity, SupportUtils.decodeText(byteArrayOf(), 234))
            }
        }

        override fun pause() {
            if (mode == 102 || mode == 105) {
                val context = requireContext()
                // Uses the same access test as startScan: special access when needsSpecialAccess
                // is true, otherwise a runtime permission check through ContextCompat.
                if (if (PermissionCheck.needsSpecialAccess()) PermissionCheck.hasSpecialAccess(context)
                    else ContextCompat.checkSelfPermission(context, StringCodec.decode(byteArrayOf(), 156)) == PackageManager.PERMISSION_GRANTED) {

                    val pickerData = ArrayList<MediaInfo>()
                    var imageSize = 0L

                    cleanupData?.payload?.items?.let {
                        it.forEach { item ->
                            imageSize += item.id
                            item.options?.let { it1 -> pickerData.addAll(it1) }
                        }
                    }

                    if (imageSize >= 0) {
                        val activity = requireActivity()
                        // lazily create the shared holder
                        if (SharedDataHolder.instance == null) {
                            SharedDataHolder.instance = SharedDataHolder()
                        }
                        val holder = SharedDataHolder.instance!!
                        holder.put(
                            SupportUtils.decodeText(byteArrayOf(), 56),
                            pickerData
                        )
                        // Opened only after the picker list has been stored, so whatever it opens
                        // can read that list from the holder.
                        FeatureFlags.FeatureSwitch.getInstance().open(
                            activity,
                            10
                        )
                    }

                } else {
                    // Without access, pause asks for permission and stores nothing.
                    requestPermission()
                }
                
            }
        }

        override fun resume() {
            requestPermission()
        }

        override fun stop() {
            when (mode) {
                // Only clears the executor's active flag. The executor stays in the pool.
                100, 101 -> presenter?.active?.set(false)
            }
        }

    }

    override fun initViews() {
        (binding as CleanupFragmentHeaderContainerBinding).headerContainer.removeAllViews()
        header = createHeader()
        (binding as CleanupFragmentHeaderContainerBinding).headerContainer.addView(header.contentView)
        // Observes only when initData has set presenter, with this fragment passed as the owner.
        presenter?.let {
            it.resultFlow?.observe(
                this,
                HeaderResultObserver(this)
            )
        }
        startScan()
        // Each tap first reports an event with the decoded value, then navigates with an extra.
        ViewClickUtils.setOnClick((binding as CleanupFragmentHeaderContainerBinding).iconView) {
            val value = StringCodec.decode(byteArrayOf(), 252)
            val params = HiddenCalls.newParams(byteArrayOf(), 238, value)
            params.put(SupportUtils.decodeText(byteArrayOf(), 130), value)
            HiddenCalls.report(byteArrayOf(), 210, EventReporter.DEFAULT, params)
            RouteNavigator.navigateWithExtra(
                requireContext(),
                StringCodec.decode(byteArrayOf(), 23),
                SupportUtils.decodeText(byteArrayOf(), 227)
            )
        }
        (binding as CleanupFragmentHeaderContainerBinding).titleView.setTextColor(
            ResourceColors.getColor(
                AppResources.get(),
                R.color.app_name_color, null
            )
        )
        // Converts dp to px and rounds. For example, 24 dp at density 2.75 gives 24 × 2.75 + 0.5 =
        // 66.5, which becomes 66. With the default 0f the space is set to 0 px, and it is skipped
        // if there are no layout params.
        val topParams = (binding as CleanupFragmentHeaderContainerBinding).topSpace.layoutParams
        if (topParams != null) {
            val topHeight = topSpaceHeight()
            val appResources = AppComponents.baseAppComponent.context().resources
            // dp to px
            topParams.height = (topHeight * HiddenCalls.displayMetricsOf(byteArrayOf(), 132, appResources).density + 0.5f).toInt()
            (binding as CleanupFragmentHeaderContainerBinding).topSpace.layoutParams = topParams
        }
        // Uses the same dp-to-px rounding as the top space, with bottomLayoutHeight.
        val bottomParams = (binding as CleanupFragmentHeaderContainerBinding).bottomLayout.layoutParams
        if (bottomParams != null) {
            val bottomHeight = bottomLayoutHeight()
            val appResources = AppComponents.baseAppComponent.context().resources
            // dp to px
            bottomParams.height = (bottomHeight * HiddenCalls.displayMetricsOf(byteArrayOf(), 132, appResources).density + 0.5f).toInt()
            (binding as CleanupFragmentHeaderContainerBinding).bottomLayout.layoutParams = bottomParams
        }
    }

    override fun initListeners() {

    }

    override fun getLayoutId() = R.layout.cleanup_fragment_header_container

    override fun createViewModel(): BaseViewModel =
        ModelProvider(requireActivity()).get(CleanupHeaderViewModel::class.java)

    open fun createHeader(): BaseScanCard = ScanStatusView(requireActivity(), listener)

    open fun topSpaceHeight() = 0f

    open fun bottomLayoutHeight() = 0f

    override fun initData() {
        // Reuses an executor already in the pool under key 1. A newly built one has limit 1 and a
        // single InstalledAppsLoader, and it is only added to the pool later in startScan.
        val cached = ExecutorPool.getInstance().executors[1]
        if (cached != null) {
            presenter = cached
        } else {
            val list = ArrayList<InstalledAppsLoader>()
            list.add(InstalledAppsLoader())
            val builder = JunkExecutor.Builder()
            builder.setLimit(1)
            builder.setItems(list)
            builder.listener = null
            presenter = JunkExecutor(builder)
        }
    }

    override fun onResume() {
        super.onResume()
        if (shouldRecheck) {
            startScan()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the key 1 entry, so the next initData builds a new executor unless another one
        // has been pooled by then.
        ExecutorPool.getInstance().executors.remove(1)
    }

    /**
     * When permission is granted, the scan starts and the card refreshes. A denial leaves
     * everything unchanged.
     */
    fun requestPermission() {
        PermissionHelper.request(
            requireActivity(),
            SupportUtils.decodeText(byteArrayOf(), 110)
        ) { granted -> if (granted) {
            presenter?.scan()
            header.refresh()
        }}
    }

    fun startScan() {
        val model = viewModel as CleanupHeaderViewModel
        val activity = requireActivity()
        val listener = object : BiCallback<Int, MenuSection?> {
            override fun bind(status: Int?, section: MenuSection?) {
                // Status 1 means access is missing, and status 2 means access is present and a
                // scan should be submitted.
                when (status) {
                    1 -> {
                        shouldRecheck = true
                        header.showPermissionState()
                        (viewModel as CleanupHeaderViewModel).updateState(1)
                    }
                    2 -> {
                        shouldRecheck = false
                        Logger.log(
                            LogTarget.DEFAULT,
                            StringCodec.decode(byteArrayOf(), 254),
                            StringCodec.decode(byteArrayOf(), 89)
                        )
                        // Looks the pool up by the executor's limit. When an entry exists, the
                        // pooled executor is scanned. Otherwise presenter is scanned and stored.
                        // Because limit is 1 from initData, this is the same key 1 that
                        // onDestroyView removes.
                        presenter?.let {
                            val pool = ExecutorPool.getInstance()
                            val data = pool.executors[it.limit]
                            if (data != null) {
                                val task =
                                    CleanupLoader(data, section, null)
                                CacheKeyProvider.submit(task)
                            } else {
                                val task =
                                    CleanupLoader(it, section, null)
                                CacheKeyProvider.submit(task)

                                pool.executors[it.limit] = it
                            }
                        }

                        header.refresh()
                    }
                    else -> {
                        shouldRecheck = false
                        Logger.log(
                            LogTarget.DEFAULT,
                            StringCodec.decode(byteArrayOf(), 168),
                            StringCodec.decode(byteArrayOf(), 253)
                        )
                        // Hands presenter back to the pool and does not submit a loader.
                        presenter?.let { ExecutorPool.getInstance().release(it) }
                        header.refresh()
                    }
                }
            }
        }

        if (if (PermissionCheck.needsSpecialAccess()) PermissionCheck.hasSpecialAccess(
                activity
            ) else ContextCompat.checkSelfPermission(activity, StringCodec.decode(byteArrayOf(), 156)) == PackageManager.PERMISSION_GRANTED) {
            // Runs status 2 inside a job started on the view model's scope, not straight away.
            SupportUtils.scopeOf(model).startJob {
                listener.bind(2, null)
            }
        } else {
            // Runs synchronously, so shouldRecheck is true before the next onResume.
            listener.bind(1, null)
        }

    }

}
