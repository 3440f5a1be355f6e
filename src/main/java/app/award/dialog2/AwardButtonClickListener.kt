package app.award.dialog2

import android.content.DialogInterface
import android.view.View
import app.ui.event.BannerLoader
import com.gyandroidek.bcctsccl.R

/** The red packet award button: shows the reward ad; once it closes the dialog answers BUTTON_POSITIVE, an error shows a tip. */
class AwardButtonClickListener(val dialog: RedPacketAwardDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        v.isEnabled = false
        BannerLoader.show(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 65), dialog.childFragmentManager) { event ->
            when (event.ordinal) {
                6 -> {
                    dialog.dismissWithResult(DialogInterface.BUTTON_POSITIVE)
                    dialog.dismissAllowingStateLoss()
                }
                7 -> RedPacketAwardDialog.show(dialog.getString(R.string.get_award_err), dialog.binding.button)
            }
        }
    }
}
