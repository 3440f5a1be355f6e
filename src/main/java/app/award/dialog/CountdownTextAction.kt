/*
 * Turns each countdown tick index into the remaining count shown in the fragment's countdown text;
 * on the last tick it clears that text, enables the view and shows the close button.
 */
package app.award.dialog

import android.view.View

class CountdownTextAction(
    private val fragment: AwardDialogFragment,
    private val totalTicks:Long)
    : (Long) -> Unit {
    override fun invoke(l: Long) {
        // Shows ticks left after this one: with totalTicks 4, tick 0 shows "3" and tick 3 shows
        // "0", which the block below then clears.
        fragment.binding.countdownText.text = "${(totalTicks-l-1L)}"
        if (l == totalTicks-1L) {
            fragment.binding.countdownText.isEnabled = true
            fragment.binding.countdownText.text = ""
            fragment.binding.closeButton.visibility = View.VISIBLE
        }
    }
}
