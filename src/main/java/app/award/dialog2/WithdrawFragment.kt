/*
 * Shows a withdrawal dialog: onActivityCreated reads money and maxMoney from the arguments, then
 * fills the headline, tip, action button and progress view from them. The headline is built by
 * helper calls around the truncated maximum, whose digits get enlarged and coloured. The tip
 * appends the app's label, and the button label depends on whether money has reached maxMoney.
 * Button and close clicks go to separate listener classes that hold this fragment.
 */
package app.award.dialog2

import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route

import app.ui.util.ViewAnimator
import app.award.lib.common.databinding.LibcommonDialogWithdrawCashBinding
import app.award.lib.common.dialog.BaseDialogFragment
import app.base.common.core.app.util.ScreenUtils
import app.base.common.core.app.util.baseAppComponent
import app.binding2.EventBroadcaster

// 提现金额界面
@Route(path = "/cornucopia/fmt/withdraw")
class WithdrawFragment : BaseDialogFragment<LibcommonDialogWithdrawCashBinding>() {

    companion object {
        const val INITIAL_VALUE = 0

        /**
         * Runs these three helper calls once, when the class is first initialized, before any
         * instance exists.
         */
        init {
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 129)
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 7)
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 181)
        }
    }

    /**
     * Both stay 0 when there are no arguments or a key is missing, which makes money >= maxMoney
     * true and the amount text "0".
     */
    private var money = 0.0f
    private var maxMoney = 0.0f

    override fun getThemeRes(): Int {

        // Returns a width, screen width minus the value computed from 74, not a style resource id.
        return ScreenUtils.screenWidth() -
            oo0OO0OO.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO.O000O000(baseAppComponent.context(), 74)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        EventBroadcaster.broadcast(
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 185)
        )

        val bundle = arguments
        if (bundle != null) {
            money = bundle.getFloat(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 26))
            maxMoney = bundle.getFloat(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 68))
        }

        // toInt truncates, so 99.9 shows as "99".
        val maxText = maxMoney.toInt().toString()
        val builder = StringBuilder()
        oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oo0o0oo0(byteArrayOf(), 173, builder, maxText)
        val string = oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oo00OooO(byteArrayOf(), 84, builder)
        val color = Color.parseColor(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 162))
        // 放大并着色文案中的金额
        val text = SpannableString(string)
        // A parsed colour of 0 (fully transparent) skips all styling.
        if (color != 0) {
            // Only the first occurrence of the amount is styled; a negative index means it was not
            // found.
            val start = string.indexOf(maxText)
            if (start >= 0) {
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE; for example, start 4 and amount "100" give
                // a span over characters 4 to 7 at 63dp.
                text.setSpan(AbsoluteSizeSpan(63, true), start, maxText.length + start, 33)
                oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0O0oooO(color, text, start, maxText.length + start, 33)
            }
        }
        binding.tvMoney.text = text

        val subBuilder = StringBuilder()
            .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 43))
            .append(try {
                val packageManager = baseAppComponent.context().packageManager
                val info: PackageInfo = packageManager.getPackageInfo(baseAppComponent.context().packageName, INITIAL_VALUE)
                // A null applicationInfo or a missing label resource throws, and the catch then
                // appends an empty name.
                val labelRes = info.applicationInfo!!.labelRes
                baseAppComponent.context().resources.getString(labelRes)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            })
        val subText = oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0OoOo(byteArrayOf(), 145, subBuilder)

        binding.tvTip.text = subText

        // Compares floats directly, so equal amounts pick the first label.
        if (money >= maxMoney) {
            binding.btnAction.text = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 29)
        } else {
            binding.btnAction.text = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 21)
        }

        binding.btnAction.apply {
            ViewAnimator.animate(this@apply, this@WithdrawFragment)

            setOnClickListener(CopyCodeClickListener(this@WithdrawFragment))
        }

        binding.ivClose.setOnClickListener(DismissClickListener(this))

        // The view gets the exact money but the truncated maximum.
        binding.progressView.mMoney = money
        binding.progressView.mMax = maxMoney.toInt()
    }

    override fun createBackground(): Drawable? {
        // Colour 0 gives a fully transparent background.
        return ColorDrawable(0)
    }

    override fun onPrepare() {

    }


    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): LibcommonDialogWithdrawCashBinding {

        // attachToRoot is false, so the returned root is not added to parent here.
        return LibcommonDialogWithdrawCashBinding.inflate(inflater, parent, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
