/*
 * Fills a report header screen with size figures and, when a feature flag allows, a location row
 * with an overlay banner. initData takes a size from the activity-shared ScenesViewModel's scene
 * info, stores it as sizeGainKbAvg on a fragment-scoped ElapsedTimeFormatter state model, and
 * compares it with a value held in LocalStore to get the peak size. initViews then reads
 * sizeGainKbAvg and the pending values from that same state model to build the total, estimated,
 * pending and weight labels. So the figures initViews shows depend on initData having set
 * sizeGainKbAvg first. bannerView ties the banner attached after layout to its dismissal on view
 * destruction.
 */
package app.landing.header.scene

import android.view.View
import androidx.core.view.doOnLayout
import androidx.lifecycle.ViewModelProvider
import app.analytics.event.core.EventLogger
import app.common.util.core.di.holder.AppComponentHolder
import app.util.SizeFormatter
import app.common.util.core.storage.local.LocalStore
import app.landing.base.ui.mvvm.BaseFragment
import app.ui.mvvm.BaseViewModel
import app.databinding3.Layouts
import app.landing.home.databinding.HeaderReportBinding
import app.landing.flow.ScenesViewModel
import app.landing.flow.ViewModelFactory
import app.scene.cache.FeatureFlags
import app.overlay.GuideAnimation
import app.protect.outline.core.TextOps
import app.protect.strings.core.codec.StringDecoder
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import vendor.text.codec.strings.TextDecoder

class ReportHeaderFragment : BaseFragment() {

    /**
     * Scoped to the activity, so every fragment that asks the activity's provider for
     * ScenesViewModel gets the same instance and scene info.
     */
    override fun createViewModel(): BaseViewModel = ViewModelProvider(requireActivity(), ViewModelFactory()).get(
        ScenesViewModel::class.java
    )

    private val chartViewModel: Lazy<GuideAnimation> = lazy { GuideAnimation() }

    /**
     * Scoped to this fragment and created on first access through getStateModel, so it keeps its
     * values across view recreation.
     */
    private val stateHolder: Lazy<ElapsedTimeFormatter> = lazy { ViewModelProvider(this).get(ElapsedTimeFormatter::class.java) }

    /**
     * Holds the view returned by the last attach, so that banner can be dismissed before the next
     * attach and in onDestroyView.
     */
    var bannerView: View? = null

    override fun getLayoutId(): Int {
        return Layouts.scenes_fragment_landing_header_report
    }

    override fun initData() {
        // The value goes through toString and toLong, so anything that doesn't parse as a Long
        // throws NumberFormatException here.
        val appId = (viewModel as ScenesViewModel).getSceneInfo().appId.toString().toLong()
        val stateModel = getStateModel()
        var maxSize = appId
        stateModel.sizeGainKbAvg = maxSize
        // Keep the largest size seen so far
        val store = LocalStore
        val storedSize = store.getLong(StringDecoder.decode(byteArrayOf(), 139), 0L)
        // On equal values the same number is written back. A stored 500 against a current 300
        // makes the peak 500.
        if (storedSize <= maxSize) {
            store.putLong(StringDecoder.decode(byteArrayOf(), 70), maxSize)
        } else {
            maxSize = storedSize
        }
        stateModel.peakSize.value = maxSize
        // Reformats the peak label from value and unit each time peakSize changes.
        getStateModel().peakSize.observe(this) {
            val instance = SizeFormatter
            val sizeValue = instance.sizeValue(it)
            val sizeUnit = instance.sizeUnit(it)
            binding.tvPeakSize.text = TextOps.labelBuilder(byteArrayOf(), 119, binding.tvPeakSize)
                .append(TextDecoder.decode(byteArrayOf(), 202)).append(sizeValue).append(sizeUnit)
                .append(TextDecoder.decode(byteArrayOf(), 60)).toString()
        }
    }

    override fun initViews() {
        EventLogger.log(StringDecoder.decode(byteArrayOf(), 53))
        val sceneTitle = (viewModel as ScenesViewModel).getSceneInfo().title
        var firstScanTime = TextDecoder.decode(byteArrayOf(), 28)
        // The decoded default stays unless the scene title differs from a decoded constant. Only
        // then is a label built around the title.
        if (TextDecoder.decode(byteArrayOf(), 148) != sceneTitle) {
            firstScanTime = TextOps.appendAndBuild(byteArrayOf(-93, -48), 206, StringBuilder().append(sceneTitle.toString()))
        }
        binding.tvTitle.text = firstScanTime
        val sizeGainKbAvg = getStateModel().sizeGainKbAvg.let {
            val instance = SizeFormatter
            instance.sizeValue(it) to instance.sizeUnit(it)
        }
        binding.tvTotalSize.text = sizeGainKbAvg.first + sizeGainKbAvg.second + StringDecoder.decode(byteArrayOf(), 133)
        // Math.random() is in [0, 1), so the divisor is in [4, 5) and the estimate is redrawn on
        // each call. For example, 1000 / (0.5 + 4) = 222.2 rounds to 222.
        val pendingDeleteValueMB = (getStateModel().sizeGainKbAvg / (Math.random() + 4)).roundToLong().let {
            val instance = SizeFormatter
            instance.sizeValue(it) to instance.sizeUnit(it)
        }
        binding.tvEstimatedSize.text = pendingDeleteValueMB.first + pendingDeleteValueMB.second + StringDecoder.decode(byteArrayOf(), 84)

        // The same state-model method turns each of the three pending values into the text
        // appended to its label.
        val waveColorHeightCount = getStateModel().waveColorHeightCount(getStateModel().pendingSize)
        val waveColorHeightPic = getStateModel().waveColorHeightCount(getStateModel().pendingPhotos)
        val waveColorHeightVideo = getStateModel().waveColorHeightCount(getStateModel().pendingVideos)

        binding.tvPendingSize.text = TextOps.labelBuilder(byteArrayOf(), 96, binding.tvPendingSize)
            .append(TextDecoder.decode(byteArrayOf(), 136)).append(waveColorHeightCount).toString()
        binding.tvPendingPhotos.text = TextOps.captionBuilder(byteArrayOf(), 164, binding.tvPendingPhotos)
            .append(StringDecoder.decode(byteArrayOf(), 9)).append(waveColorHeightPic).toString()
        binding.tvPendingVideos.text = TextOps.captionBuilder(byteArrayOf(), 102, binding.tvPendingVideos)
            .append(TextDecoder.decode(byteArrayOf(), 22)).append(waveColorHeightVideo).toString()

        // Worked score: 16777216 falls in the second band, (16777216 − 8388608) / 8388608 / 3 × 10
        // + 10 = 13.3, shown as 13. Negative sizes and sizes above 4194304000 take the else text.
        val fileSize = getStateModel().sizeGainKbAvg
        // Piecewise-linear weight score of the size, in steps of 8388608 bytes
        val fileSizeInWeightTitle = when (fileSize) {
            in 0L..8388608L -> (fileSize.toFloat() / 8388608 * 10 + 0).roundToInt().toString()
            in 8388609L..33554432L -> ((fileSize - 8388608L).toFloat() / 8388608 / 3 * 10 + 10).roundToInt().toString()
            in 1L..83886080L -> ((fileSize - 33554432L).toFloat() / 8388608 / 6 * 10 + 20).roundToInt().toString()
            in 83886081L..167772160L -> ((fileSize - 83886080L).toFloat() / 8388608 / 10 * 10 + 30).roundToInt().toString()
            in 167772161L..419430400L -> ((fileSize - 167772160L).toFloat() / 8388608 / 30 * 10 + 40).roundToInt().toString()
            in 419430401L..838860800L -> ((fileSize - 419430400L).toFloat() / 8388608 / 25 * 10 + 50).roundToInt().toString()
            in 838860801L..1677721600L -> ((fileSize - 838860800L).toFloat() / 8388608 / 100 * 15 + 70).roundToInt().toString()
            in 1677721601L..4194304000L -> ((fileSize - 1677721600L).toFloat() / 8388608 / 300 * 13 + 85).roundToInt().toString()
            else -> StringDecoder.decode(byteArrayOf(), 111)
        }
        val weightBuilder = TextOps.captionBuilder(byteArrayOf(), 150, binding.tvWeight)
        // The score string is added through TextOps between the caption prefix and the decoded
        // suffix.
        TextOps.appendValue(byteArrayOf(), 169, weightBuilder, fileSizeInWeightTitle)
        binding.tvWeight.text = weightBuilder.append(TextDecoder.decode(byteArrayOf(), 77)).toString()

        // When the flag is off, layoutDashboard's visibility is left as the layout sets it and no
        // banner is attached.
        if (FeatureFlags.getInstance().isDashboardEnabled()) {
            binding.layoutDashboard.visibility = View.VISIBLE
            // Only the first location id is used. A null list gives a null location and path.
            val location = (viewModel as ScenesViewModel).getLocationSource().locationIds()?.get(0)
            val path = location?.let { (viewModel as ScenesViewModel).getLocationSource().pathOf(it) }
            binding.tvLocation.text = path
            binding.tvLocation.setOnClickListener(ReportPathClickListener(this, location))
            // doOnLayout waits for tvLocation's layout before the banner is placed, and the old
            // banner is dismissed first so only one stays attached.
            binding.tvLocation.doOnLayout {
                chartViewModel.value.dismiss(bannerView)
                val resources = AppComponentHolder.baseAppComponent.context().resources
                val density = TextOps.displayMetricsOf(byteArrayOf(), 132, resources).density
                // The −30 offset is scaled by density with +0.5 before toInt. At density 2.0 that
                // is −59.5, which toInt truncates toward zero to −59.
                bannerView = chartViewModel.value.attach(
                    binding.layoutDashboard, binding.layoutHeader, 20, (-30 * density + 0.5f).toInt(), 100f
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the banner with the view, so it doesn't outlive the layout it was attached to.
        chartViewModel.value.dismiss(bannerView)
    }

    override fun initListener() {}

    /**
     * The cast throws ClassCastException if viewBinding is not a HeaderReportBinding.
     */
    private val binding: HeaderReportBinding
        get() = viewBinding as HeaderReportBinding

    /**
     * Also creates the state model on first call, through the lazy holder.
     */
    fun getStateModel(): ElapsedTimeFormatter = stateHolder.value

    fun getChartViewModel(): GuideAnimation = chartViewModel.value
}

/** The page's binding, as its layout listener reads it. */
fun ReportHeaderFragment.getBinding(): HeaderReportBinding = viewBinding as HeaderReportBinding
