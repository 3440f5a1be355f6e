package app.award.dialog

import android.view.View
import android.widget.TextView
import app.award.lib.common.databinding.GiftCountdownBinding
import kotlin.jvm.internal.Lambda

/**
 * Shows the remaining seconds on each tick; on the last tick the number is
 * cleared and the hint view becomes visible.
 */
class CountdownTickHandler(
	@JvmField val fragment: LotteryRedPacketDialog,
	@JvmField val total: Long
) : Lambda<Unit>(1), (Long) -> Unit {

	override fun invoke(tick: Long) {
		val countdownText: TextView = (fragment.getBinding() as GiftCountdownBinding).countdownText
		countdownText.setText((total - tick - 1L).toString())
		if (tick == total - 1L) {
			val binding2 = fragment.getBinding() as GiftCountdownBinding
			binding2.countdownText.setText("")
			val binding3 = fragment.getBinding() as GiftCountdownBinding
			val hintView: View = binding3.hintView
			hintView.setVisibility(View.VISIBLE)
		}
	}
}
