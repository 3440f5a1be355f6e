/*
 * A routed dialog fragment that shows a money amount against a maximum, with coloured text and a
 * progress view. All setup happens in onActivityCreated. It reads both floats from the arguments,
 * sends one broadcast event, builds the spannable title and content, wires the action and close
 * listeners, starts the button animation and passes the values to the progress view. onStop
 * cancels the progress view's animator and clears it, so it does not run while the fragment is
 * stopped. The companion's init block runs three helper calls once, when the class is loaded, and
 * discards their results.
 */
package app.award.dialog2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.framework.core.runtime.util.AppComponent
import app.base.framework.core.runtime.util.ScreenUtils
import app.binding2.SdkBootstrap
import app.sdk.core.bootstrap.flags.FeatureFlags
import app.ui.libcommon.core.databinding.LibcommonDialogMoneyTaskBinding
import app.ui.libcommon.core.dialog.BaseDialogFragment
import app.ui.libcommon.core.util.animate
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.Locale

@Route(path = "/libcommon/cornucopia/fm/video/dialog")
class VideoMoneyDialog : BaseDialogFragment<LibcommonDialogMoneyTaskBinding>() {
    @JvmField
    var money: Float = 0.0f
    @JvmField
    var maxMoney: Float = 0.0f
    
    override fun onPrepare() {
    }

    override fun createBackground(): Drawable? {
        // A colour of 0 is fully transparent, so only the inflated layout is visible.
        return ColorDrawable(0)
    }

    override fun getThemeRes(): Int {
        return ScreenUtils.getScreenWidth() - Calc.Sub.Sub.Sub.Sub.compute(AppComponent.baseAppComponent.key(), 74)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LibcommonDialogMoneyTaskBinding {
        return LibcommonDialogMoneyTaskBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no arguments, both fields keep their 0.0f defaults.
        arguments?.run {
            money = getFloat(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 117))
            maxMoney = getFloat(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 37))
        }

        // This runs every time onActivityCreated runs, so a recreated fragment sends the event
        // again.
        SdkBootstrap.EventBroadcaster.send(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 192))


        val subTitleString = String.format(Locale.getDefault(),
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 213),
            money
        )
        // The title equals subTitleString, so the indexOf below returns 0 and both spans cover the
        // whole title.
        val titleString = subTitleString + ""
        val titleColor = Color.parseColor(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 62))
        val titleSpannable = SpannableString(titleString)
        if (titleColor != 0) {
            val start = titleString.indexOf(subTitleString)
            if (start >= 0) {
                val end = subTitleString.length + start
                // The size is 63 and its second argument is true, so it is measured in dip. The
                // flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                // stays unstyled.
                titleSpannable.setSpan(AbsoluteSizeSpan(63, true), start, end, 33)
                titleSpannable.setSpan(ForegroundColorSpan(titleColor), start, subTitleString.length + start, 33)
            }
        }
        binding.titleText.text = titleSpannable

        val gainStr = String.format(Locale.getDefault(),
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 170),
            if (maxMoney >= money) maxMoney - money else 0.0f
        )
        // toInt truncates, so a max of 9.9 is shown as "9".
        val moneyStr = "${maxMoney.toInt()}"
        val contentBuilder = StringBuilder()
        oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0O0OoOo(byteArrayOf(), 149, contentBuilder, gainStr)
        val contentString = contentBuilder.append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 240)).append(moneyStr).append('元').toString()

        val targets = arrayOf(gainStr, moneyStr)
        val contentColor = Color.parseColor(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 62))
        val contentSpannable = SpannableString(contentString)
        if (contentColor != 0) {
            // Colour each target in turn; stop at the first one that is not found
            for (target in targets) {
                // indexOf returns the first occurrence, so only the first match of each target is
                // coloured.
                val start = contentString.indexOf(target)
                if (start < 0) {
                    break
                }
                contentSpannable.setSpan(ForegroundColorSpan(contentColor), start, target.length + start, 33)
            }
        }
        binding.contentText.text = contentSpannable

        var actionText = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 184)
        // When the flag is off, the label is replaced by the helper's result, which the helper
        // builds from the original label.
        if (!FeatureFlags.isEnabled()) {
            actionText = oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oooOooO(byteArrayOf(), 113, StringBuilder(), actionText)
        }
        binding.actionButton.text = actionText

        // Both listeners receive this fragment, so they act on this dialog instance.
        binding.actionButton.setOnClickListener(AwardClickListener(this))
        binding.closeButton.setOnClickListener(DismissAfterClickListener(this))

        binding.actionButton.animate(viewLifecycleOwner)

        binding.progressView.mMoney = money
        // The progress view gets the raw money value and the maximum truncated to an int, the same
        // way moneyStr is truncated.
        binding.progressView.mMax= maxMoney.toInt()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        binding.progressView.apply {
            animator?.cancel()
            animator = null
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 9)
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 120)
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 206)
        }
    }
}
