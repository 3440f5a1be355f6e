/*
 * Handles a tap on the lottery red packet's reward button by tracking an event, disabling the
 * button against repeat taps and showing a banner in the child fragment manager. The banner's
 * result is handled by ordinal: 3 dispatches a playback state action, 6 closes the dialog with the
 * positive code, 7 shows an error toast, and any other ordinal does nothing.
 */
package app.award.dialog

import android.content.DialogInterface
import android.view.View
import app.binding2.EventBroadcaster
import com.game.reward.app.R
import app.ui.event.BannerLoader
import app.animation.PlaybackController
import app.animation.ToastHelper
import com.secure.text.codec.impl.StringDecoder
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class RewardClickListener(val fragment: LotteryRedPacketFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventBroadcaster.track(StringDecoder.decode(byteArrayOf(), 217))
        val button = fragment.binding.rewardButton
        button.isEnabled = false
        BannerLoader.show(oOOOOoOO.oooOOo0o(byteArrayOf(), 154), fragment.childFragmentManager) { result ->
            // Handled by the event's ordinal
            when (result.ordinal) {
                3 -> {
                    PlaybackController.dispatchStateAction()
                }

                6 -> {
                    // The code is set before dismissing so it is in place when the dialog closes.
                    fragment.dismissWithResult(DialogInterface.BUTTON_POSITIVE)
                    fragment.dismissAllowingStateLoss()
                }

                7 -> {
                    //显示错误
                    ToastHelper.showToast(fragment.getString(R.string.get_award_err), fragment.binding.button)
                }
            }
        }
    }
}
