/*
 * Drives a close-button countdown: each tick shows the owner's seconds counter and then decrements
 * it, and finishing swaps the time text for the close icon and re-enables the owner.
 */
package app.ui.progress

import android.os.CountDownTimer
import android.view.View
import app.core.text.codec.util.StringDecoder
import widget.countdown.CountdownCloseView

class CountdownTicker(
    private val owner: CountdownCloseView,
    millis: Long,
    tick: Long
) : CountDownTimer(millis, tick) {
    override fun onFinish() {
        CountdownCloseView.logOf(owner).info(StringDecoder.decode(byteArrayOf(), 21))
        owner.closeTimeText.visibility = View.GONE
        owner.closeIcon.visibility = View.VISIBLE
        cancel()
        owner.isEnabled = true
    }

    override fun onTick(p0: Long) {
        CountdownCloseView.logOf(owner).info(StringDecoder.decode(byteArrayOf(), 4) + p0)
        // Set before the decrement, so the text shows the count as it was at this tick.
        owner.closeTimeText.text = owner.countDownSeconds.toString()
        owner.countDownSeconds--
    }
}
