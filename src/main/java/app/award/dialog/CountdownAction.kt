package app.award.dialog

import app.lib.common.award.R
import app.lib.common.award.databinding.GiftBigDialogBinding

class CountdownAction(val dialog: GiftBigDialog, val total: Long) : (Long) -> Unit {

    override fun invoke(timeCount: Long) {
        (dialog.binding as GiftBigDialogBinding).countdownText.text = (total - timeCount - 1L).toString()
        if (timeCount == total - 1L) {
            (dialog.binding as GiftBigDialogBinding).countdownText.isEnabled = true
            (dialog.binding as GiftBigDialogBinding).countdownText.text = ""
            (dialog.binding as GiftBigDialogBinding).countdownText.setBackgroundResource(
                R.drawable.libcommon_lottery_red_packet_close_icon
            )
        }
    }

}
