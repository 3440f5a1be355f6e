/*
 * Shows a reward dialog for an amount passed in through the fragment arguments. The view is set up
 * in onActivityCreated: it starts a four-tick countdown and stores amount times the current draw
 * count in DrawStore. It also fills the texts, anchors a guide overlay to the award button once
 * layout is known, and wires that button to a reward ad. Reward-ad events are dispatched by
 * ordinal to tasks run through presenter. onStart stretches the window to the full screen, pinned
 * to the top, and onDestroyView disposes the countdown.
 */
package app.award.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.runtime.R as LifecycleRuntimeR

import java.util.concurrent.TimeUnit

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import app.session.model.AdEvent
import com.app.common.libcommon.R
import com.app.common.libcommon.action.SceneAction
import com.app.common.libcommon.ad.AdManager
import com.app.common.libcommon.data.store.DrawStore
import com.app.common.libcommon.databinding.LibcommonFragmentDialSucDialogBinding
import com.app.common.libcommon.manager.GuideOverlay
import com.app.common.libcommon.manager.SceneManager
import com.app.common.libcommon.manager.TipPopup
import com.app.common.libcommon.util.ButtonAnimator
import com.app.common.libcommon.util.NumberFormatter
import com.base.sdk.core.EventReporter
import com.base.sdk.core.config.FeatureSwitch
import com.kit.core.android.ext.lazy.LazyDelegates
import com.toolkit.android.ui.support.window.LifecycleTaskRunner
import com.toolkit.android.ui.support.window.ScreenUtils
import org.display.util.density.DensityUtils

class AwardDialogFragment : BaseDialogFragment<LibcommonFragmentDialSucDialogBinding>() {
    companion object {
        init {
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 244)
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 64)
        }

        /**
         * The amount goes into the arguments Bundle rather than a field, so the framework restores
         * it when the fragment is recreated.
         */
        fun newInstance(amount: Float): AwardDialogFragment {
            val bundle = Bundle()
            bundle.putFloat(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 79), amount)
            return AwardDialogFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Runner bound to this fragment; it executes the grant and settle tasks picked in the
     * reward-ad callback.
     */
    private val presenter = LifecycleTaskRunner(this)
    var amount = 0.0f
    /**
     * Starts at 1 but is always replaced by DrawStore's draw count before it is shown or used.
     */
    private var quantity = 1
    private val viewModel by LazyDelegates.lazyValue { GuideOverlay() }
    /**
     * Created lazily here and nulled in onDestroyView, so a recreated view builds a fresh
     * container instead of reusing a disposed one.
     */
    private var countdown: CompositeDisposable? = null // 倒计时

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Registers this fragment as the view-tree lifecycle owner of goldView, so code that looks
        // the owner up from that view finds this fragment.
        binding.goldView.setTag(LifecycleRuntimeR.id.view_tree_lifecycle_owner, this)

        // Missing arguments or a missing key both fall back to 0.0f.
        amount = arguments?.getFloat(
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 222),
            0.0f
        ) ?: 0.0f

        if (countdown == null) {
            countdown = CompositeDisposable()
        }

        // interval(0, 1s) emits 0, 1, 2, 3 at 0 s, 1 s, 2 s and 3 s before take stops it; ticks
        // are produced on io and delivered on the main thread, and the observer is told the total
        // is 4.
        countdown?.let {
            // 每秒一次，共 4 次
            val ticks = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(4L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            it.add(ticks.subscribeBy(onNext = CountdownObserver(this, 4L)))
        }

        // Only scene ordinals 1 and 2 report an event; any other scene reports nothing.
        when (SceneManager.currentScene.ordinal) {
            1 -> EventReporter.report(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 33))
            2 -> EventReporter.report(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 138))
        }

        binding.closeView.apply {
            visibility = View.GONE
        }.setOnClickListener {
            // The close button starts hidden; when tapped it records result code -2, and
            // dismissAllowingStateLoss avoids an exception if state was already saved.
            setResultCode(-2)
            dismissAllowingStateLoss()
        }

        quantity = DrawStore.current().drawCount()
        binding.countText.text = "$quantity"
        // For example, an amount of 1.5 with a draw count of 3 stores a total of 4.5.
        DrawStore.current().setTotalAmount(amount * quantity)

        binding.amountText.text = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 231) +
                NumberFormatter.format(amount, 2) + ""

        binding.goldView.setGoldNum(amount)

        // addOnLayoutChangeListener 等待布局完成，获取按钮宽度
        binding.awardButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removed on the first callback, so the overlay is placed only once, after the
                // button has a real width.
                view.removeOnLayoutChangeListener(this)

                // Left offset is half the button width minus 40dp; for example, a 600 px button
                // where 40dp converts to 120 px gives 300 − 120 = 180 px.
                val lp = binding.awardButton.width / 2 - DensityUtils.dp2px(requireActivity(), 40)
                val rp = DensityUtils.dp2px(requireActivity(), 10)
                viewModel.show(binding.contentLayout, binding.awardButton, lp, rp)
            }
        })

        binding.awardButton.run {
            text = getString(R.string.libcommon_dialog_award_tx).run {
                // With the switch enabled the resource string is shown unchanged; otherwise it is
                // passed through the extra transform first.
                if (FeatureSwitch.isEnabled()) this else oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oooOooO(
                    byteArrayOf(), 113, StringBuilder(), this
                )
            }
            // The pulse is tied to viewLifecycleOwner so it follows the view's lifetime, not the
            // fragment's.
            ButtonAnimator.pulse(this, viewLifecycleOwner)
        }

        binding.awardButton.setOnClickListener {
            it.run {
                // Disabled at the first tap so repeated taps cannot start a second reward ad.
                isEnabled = false
            }

            when (SceneManager.currentScene.ordinal) {
                1 -> EventReporter.report(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 120))
                2 -> EventReporter.report(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 26))
            }

            AdManager.showRewardAd(
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 65),
                childFragmentManager
            ) { event: AdEvent ->
                when (event.ordinal) {
                    // Ordinal 3 refreshes the scene, 5 runs the grant task, 6 runs the settle
                    // task, 7 shows an error tip anchored to the button; other events are ignored.
                    3 -> {
                        SceneManager.update()
                        // Checked after update(), so it sees the refreshed scene rather than the
                        // one active at the tap.
                        if (SceneManager.currentScene.ordinal == 1) {
                            EventReporter.report(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 84))
                        }
                    }
                    5 -> presenter.execute(AwardGrantTask(this))
                    6 -> presenter.execute(AwardSettleTask(this))
                    7 -> TipPopup.show(getString(R.string.get_award_err), binding.awardButton)
                }
            }
        }

        // 广告
        AdManager.showNativeAd(
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 83),
            binding.adContainer,
            this
        ) { event: AdEvent ->
            if (event == AdEvent.CLICK) {
                // Only CLICK events reach here: scene 1 performs the scene action and scene 2 only
                // reports.
                when (SceneManager.currentScene.ordinal) {
                    1 -> SceneAction.perform()
                    2 -> EventReporter.report(
                        oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 119)
                    )
                }
            }
        }
    }

    /**
     * Left empty because all setup happens in onActivityCreated.
     */
    override fun initData() {}

    override fun onStart() {
        super.onStart()

        dialog?.run {
            window?.run {
                // Sized in onStart because the dialog window exists by then; it takes the full
                // screen width and height.
                setLayout(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
            }
        }

        dialog?.run {
            window?.run {
                attributes?.run {
                    // Pins the full-screen window to the top edge.
                    gravity = Gravity.TOP
                }
            }
        }
    }

    override fun onDestroyView() {
        // Disposing stops pending ticks so the countdown observer cannot act after the view is
        // gone.
        super.onDestroyView()
        // 销毁倒计时
        countdown?.dispose()
        countdown = null
    }

    /**
     * attachToParent is false; the base dialog class attaches the inflated root itself.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): LibcommonFragmentDialSucDialogBinding =
        LibcommonFragmentDialSucDialogBinding.inflate(inflater, parent, false)
}
