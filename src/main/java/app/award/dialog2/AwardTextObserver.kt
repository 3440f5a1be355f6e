/*
 * Observes AnimationState and, on each running update, shows the state's tag plus a fixed suffix
 * character in the dialog's text view. The tag part is enlarged and colored with spans.
 */
package app.award.dialog2

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.Observer
import animation.driver.AnimationState
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class AwardTextObserver<T>(val controller: AwardObserver) : Observer<AnimationState> {

    override fun onChanged(state: AnimationState) {
        // Non-running states are ignored, so the text view keeps its last value.
        if (!state.isRunning()) return
        val textView = controller.dialog.binding.textView
        val formatted = "${state.tag}\u5143"
        val targetText = state.tag
        val color = Color.parseColor(oOOOOoOO.oooOOo0o(byteArrayOf(), 143))
        val span = SpannableString(formatted)
        // Enlarge and color the amount inside the formatted text
        if (targetText != null && color != 0) {
            // The tag is the start of the formatted string, so this is 0. For example, tag "1.5"
            // gives a span from 0 to 3.
            val start = formatted.indexOf(targetText)
            if (start >= 0) {
                val end = start + targetText.length
                // The true flag makes 53 a dip size rather than pixels.
                span.setSpan(AbsoluteSizeSpan(53, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                span.setSpan(ForegroundColorSpan(color), start, start + targetText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        textView.text = span
    }
}
