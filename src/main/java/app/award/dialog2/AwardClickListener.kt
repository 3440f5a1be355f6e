/*
 * Handles a click by reporting an event, then opening a banner through BannerLoader on the
 * controller's child fragment manager. The banner's callback branches on the event's ordinal: 3
 * reports again and dispatches a video-ad award, 6 closes the dialog with result -2, and 7 shows
 * an error message from string resources anchored to the binding's anchor view. Any other ordinal
 * does nothing.
 */
package app.award.dialog2

import android.view.View
import app.client.android.main.R
import app.ui.event.BannerLoader
import app.client.android.main.widget.AwardDispatcher
import app.award.dialog2.RedPacketAwardDialog
import app.stats.event.report.EventReporter
import app.support.runtime.text.codec.StringCipher
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class AwardClickListener(val controller: VideoMoneyDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        EventReporter.report(StringCipher.decode(byteArrayOf(), 30))
        BannerLoader.show(
            StringCipher.decode(byteArrayOf(), 113),
            controller.childFragmentManager
        ) { event ->
            when (event.ordinal) {
                3 -> {
                    EventReporter.report(oOOOOoOO.oooOOo0o(byteArrayOf(), 236))
                    AwardDispatcher.dispatch(AwardSource.VIDEO_AD)
                }
                6 -> {
                    // The result is passed to the controller before the dialog is dismissed;
                    // dismissAllowingStateLoss avoids an exception if the fragment state was
                    // already saved.
                    controller.dismissWithResult(-2)
                    controller.dismissAllowingStateLoss()
                }
                7 -> {
                    RedPacketAwardDialog.show(
                        controller.getString(R.string.get_award_err),
                        controller.binding.anchorView
                    )
                }
            }
        }
    }
}
