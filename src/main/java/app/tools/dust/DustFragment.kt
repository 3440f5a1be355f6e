/*
 * Shows a routed dust-cleaning screen: initViews sets up the title bar, three Lottie animations
 * and three tab click listeners, then wires five callbacks into a lazily created DustCleaner. The
 * cleaner reports back to the views only through those callbacks, and initData registers it as a
 * lifecycle observer so it follows the fragment's lifecycle. A Boolean flag held in the shared
 * FragmentHolder decides whether a scan starts as soon as the views are ready. The view model's
 * stateLiveData emits an integer that restyles tabAll and tabOther, and onDestroyView stops the
 * dust animation.
 */
package app.tools.dust

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import app.ads.loader.AdManager
import app.R
import app.ui.binding.DustBinding
import app.tools.common.DustCleaner
import app.lottie.helper.LottieHelper
import app.tools.viewmodel.DustViewModel
import app.tools.viewmodel.DustViewModelFactory
import base.ui.BaseFragment
import common.holder.FragmentHolder
import common.theme.ThemeColors
import core.log.Log
import lib.text.TextDecoder
import support.text.StringDecoder
import ui.titlebar.TitleBar

@Route(path = "/new_tools/dust")
class DustFragment : BaseFragment<DustViewModel, DustBinding>() {

    /**
     * Built on first access with requireContext(), so it must not be touched before the fragment
     * is attached; initViews is the first place it is read.
     */
    val dustCleaner by lazy { DustCleaner(requireContext()) }

    var lastCount = 0
    var dustEnabled = false
    /**
     * Mirrors the latest stateLiveData value, and stays 1 until the first emission arrives.
     */
    var selectedTab = 1

    override fun getLayoutId() = R.layout.dust_fragment

    override fun createViewModel(): DustViewModel =
        ViewModelProvider(this, DustViewModelFactory()).get(DustViewModel::class.java)

    override fun initViews() {
        // 标题栏
        binding.titleBar.setTitleTextDefault(title = TextDecoder.decode(byteArrayOf(), 144))
        // 启动动画
        LottieHelper
            .playAnimation(binding.dustAnimation, StringDecoder.decode(byteArrayOf(), 94), -1)
        LottieHelper
            .playAnimation(binding.scanAnimation, StringDecoder.decode(byteArrayOf(), 236), -1)
        LottieHelper.toggleAnimation(binding.scanAnimation)
        // Unlike the two calls above, which pass -1, this one passes repeatCount = 0 along with a
        // RequestAccessAction bound to this fragment.
        LottieHelper.playAnimation(
            binding.cleanAnimation,
            TextDecoder.decode(byteArrayOf(), 5),
            repeatCount = 0,
            requestAccessAction = RequestAccessAction(this)
        )

        binding.titleBar.setActions(OkButtonAction(this), TitleBar.DEFAULT_MODE)

        // 标签点击
        binding.tabAll.setOnClickListener(TabAllClickListener(this))
        binding.tabOther.setOnClickListener(TabOtherClickListener(this))
        binding.tabDust.setOnClickListener(DustButtonClickListener(this))

        // All five callbacks are assigned before the optional startScan below, so events from a
        // scan started here already reach the views.
        val cleaner = dustCleaner
        val timeAction = RevealAnimationAction(binding, this)
        val progressAction = PercentTextUpdater(binding)
        val startAction = ShowEmptyStateAction(binding)
        val resumeAction = ShowErrorStateAction(binding, this)
        val completeAction = ConditionalStartAction(binding, this)
        // 设置回调
        cleaner.timeAction = timeAction
        cleaner.progressAction = progressAction
        cleaner.resumeAction = resumeAction
        cleaner.startAction = startAction
        cleaner.completeAction = completeAction

        // The instance is created lazily here, so the !! on the next line holds unless something
        // clears instance in between.
        if (FragmentHolder.instance == null) {
            FragmentHolder.instance = FragmentHolder()
        }
        val holder = FragmentHolder.instance!!
        val singleton = holder.get(TextDecoder.decode(byteArrayOf(), 143))
        // A missing or non-Boolean value counts as false, so the scan starts only when the stored
        // value is true; startScan runs before advanceState.
        val actionFlag = singleton as? Boolean ?: false
        if (actionFlag) {
            dustCleaner.startScan()
            dustCleaner.advanceState()
        }
    }

    /**
     * With selected true, the background and label turn white, the select drawable is used and the
     * divider shows; with false, the theme color and normal drawable are used and the divider is
     * hidden. In both cases the hint is cleared and the label text is reset.
     */
    fun updateTabStyle(binding: DustBinding, selected: Boolean) {
        val themeColor = ThemeColors.resolveNormalColor(requireContext())
        binding.background.setBackgroundColor(
            if (selected) {
                Color.WHITE
            } else {
                themeColor
            }
        )
        binding.tabDust.background = ContextCompat.getDrawable(
            requireContext(),
            if (selected) {
                R.drawable.shape_dust_bt_select
            } else {
                R.drawable.shape_dust_bt_normal
            }
        )

        binding.tabDust.setTextColor(if (selected) Color.WHITE else themeColor)
        binding.tabHint.text = ""
        binding.tabDust.text = TextDecoder.decode(byteArrayOf(), 181)
        binding.divider.visibility = if (selected) View.VISIBLE else View.GONE

    }

    override fun initData() {
        // Registering the observer also forces the lazy dustCleaner to be created if initViews has
        // not already done so.
        lifecycle.addObserver(dustCleaner)
        AdManager.getInstance().canLoad(TextDecoder.decode(byteArrayOf(), 213))
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val dustBinding = binding
        viewModel.stateLiveData.observe(this, object : Observer<Int> {
            // For example, value 0 gives tabAll the select drawable with white text and tabOther
            // the normal drawable with its decoded color, and value 1 does the reverse. Any other
            // value leaves both tabs in the normal style.
            override fun onChanged(value: Int) {
                Log.onError(StringDecoder.decode(byteArrayOf(), 54))
                selectedTab = value
                dustBinding.tabAll.background = ContextCompat.getDrawable(
                    requireContext(),
                    if (value == 0) {
                        R.drawable.shape_dust_change_select
                    } else {
                        R.drawable.shape_dust_change_normal
                    }
                )
                dustBinding.tabAll.setTextColor(
                    if (value == 0) Color.WHITE else Color.parseColor(TextDecoder.decode(byteArrayOf(), 7))
                )

                dustBinding.tabOther.background = ContextCompat.getDrawable(
                    requireContext(),
                    if (value == 1) {
                        R.drawable.shape_dust_change_select
                    } else {
                        R.drawable.shape_dust_change_normal
                    }
                )
                dustBinding.tabOther.setTextColor(
                    if (value == 1) Color.WHITE else Color.parseColor(StringDecoder.decode(byteArrayOf(), 131))
                )
            }
        })
    }

    override fun onViewDestroyed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        LottieHelper.stopAnimation(binding.dustAnimation)
    }

    companion object {
        /**
         * Matches the value 0 that the observer treats as tabAll being selected.
         */
        const val TAB_ALL = 0

        init {
            // Decoded once at class load; the results are not used.
            TextDecoder.decode(byteArrayOf(), 56)
            TextDecoder.decode(byteArrayOf(), 167)
            TextDecoder.decode(byteArrayOf(), 171)
        }
    }

}
