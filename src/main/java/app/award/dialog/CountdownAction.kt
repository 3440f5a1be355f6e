/*
 * Runs the same countdown as AltCountdownAction, but for GiftBigDialog: it shows the remaining
 * count, then enables the text as a close icon.
 */
package app.award.dialog

import app.lib.common.award.R

class CountdownAction(val dialog: GiftBigDialog, val total: Long) : (Long) -> Unit {

    override fun invoke(timeCount: Long) {
        dialog.binding.countdownText.text = (total - timeCount - 1L).toString()
        // Only the tick equal to total - 1 swaps the number for the close icon.
        if (timeCount == total - 1L) {
            dialog.binding.countdownText.isEnabled = true
            dialog.binding.countdownText.text = ""
            dialog.binding.countdownText.setBackgroundResource(
                R.drawable.libcommon_lottery_red_packet_close_icon
            )
        }
    }

}
