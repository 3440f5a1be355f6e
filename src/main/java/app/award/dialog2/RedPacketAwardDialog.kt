/*
 * Shows a reward dialog whose amount, money and count values arrive as fragment arguments.
 * onActivityCreated reads them and renders the amount with a sized, colored span. It then starts a
 * value animation whose LiveData AwardObserver watches, and wires the button and close listeners.
 * onStop cancels and drops the progress view's animator.
 */
package app.award.dialog2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.animation.ToastHelper
import com.alibaba.android.arouter.facade.annotation.Route
import app.ui.util.ViewAnimator
import com.app.lib.common.databinding.BaseSceneTask
import com.app.lib.common.ui.BaseDialogFragment
import app.chart.scale.ZoomController
import animation.driver.ValueAnimatorDriver
import com.core.framework.base.app.di.AppComponentHolder
import app.common.util.ScreenUtils
import toolkit.android.ui.size.DensityUtils

/**
 * Registers the dialog with ARouter under this path, so it can be opened by route rather than by
 * class reference.
 */
@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
class RedPacketAwardDialog : BaseDialogFragment<BaseSceneTask>() {

    companion object {
        const val DEFAULT_VALUE = 0

        /** Shows [message] as a tip by [anchor]. */
        fun show(message: String, anchor: View) = ToastHelper.showToast(message, anchor)
    }

    /**
     * Filled from arguments in onActivityCreated; all three stay zero when no arguments are set.
     */
    var money = 0f
    var amount = 0f
    var maxCount = 0

    // Dialog width: screen width minus a 74dp margin.
    override fun getThemeRes(): Int {
        return ScreenUtils.getScreenWidth() -
            DensityUtils.dp2px(AppComponentHolder.baseAppComponent.context(), 74)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments the let block is skipped, so amount stays 0f and the fixed-text branch
        // below is taken.
        arguments?.let {
            amount = it.getFloat(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 206))
            money = it.getFloat(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 115))
            maxCount = it.getInt(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 6))
        }
        if (amount == 0f) {
            binding.amountText.text = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 255)
        } else {
            val formattedValue = ZoomController.instance().formatZoom(amount)
            val amountText = binding.amountText
            val builder = StringBuilder()
            val text = oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oooOooO(byteArrayOf(), 144, builder, formattedValue)
            val color = Color.parseColor(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 139))
            val spannable = SpannableString(text)
            // Color.parseColor returns an ARGB int, so 0 means fully transparent black and the
            // spans are skipped.
            if (color != 0) {
                // indexOf returns -1 when the formatted value is not in the built text; the text
                // is then shown without spans.
                val start = text.indexOf(formattedValue)
                if (start >= 0) {
                    // For a value of length 4 starting at index 3, both spans cover 3 to 7. Flag
                    // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, and size 15 is in dp.
                    spannable.setSpan(AbsoluteSizeSpan(15, true), start, formattedValue.length + start, 33)
                    spannable.setSpan(BackgroundColorSpan(color), start, formattedValue.length + start, 33)
                }
            }
            amountText.text = spannable
        }

        // The driver is tied to viewLifecycleOwner and hands its LiveData to AwardObserver, which
        // observes with the same owner.
        ValueAnimatorDriver(viewLifecycleOwner, AwardObserver(this)).start(
            binding.tipText,
            1000L,
            66.01f,
            money
        )

        // The count label starts with a fixed character followed by maxCount, and then passes
        // through a helper call.
        val builder = StringBuilder().append('\u6ee1').append(maxCount)
        binding.countText.text = oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0OoOo(byteArrayOf(), 131, builder)
        binding.button.text = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 242)
        binding.button.setOnClickListener(
            AwardButtonClickListener(this)
        )
        binding.closeView.setOnClickListener(
            CloseClickListener(this)
        )
        ViewAnimator.animate(
            binding.button,
            this
        )
        binding.progressView.mMoney = money
        binding.progressView.mMax = maxCount
    }

    override fun onStop() {
        super.onStop()
        // Cancelling and clearing the animator on stop keeps it from running while the dialog is
        // not visible.
        binding.progressView.apply {
            animator?.apply {
                cancel()
            }
            animator = null
        }
    }

    /**
     * A ColorDrawable with value 0 is fully transparent, so no backdrop is drawn behind the
     * dialog.
     */
    override fun createBackground(): Drawable? {
        return ColorDrawable(0)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BaseSceneTask {
        return BaseSceneTask.inflate(inflater, container, false)
    }

    override fun onPrepare() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
