/*
 * Renders a TabPair into three text views of the fragment's binding: a question count from the
 * content's column, a remaining count from the tab's size minus its used count, and a chance count
 * of five minus its error count. Each number is coloured and bolded inside its line by highlight.
 * The chance count is also stored on the fragment.
 */
package app.phrase.ui

import android.graphics.Color
import android.text.SpannableString
import app.base.crypto.text.codec.StringDecoder
import app.base.util.text.SpanHelper
import app.game.module.phrase.databinding.PhraseFragmentBinding
import app.model.params.TabPair
import androidx.lifecycle.Observer
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class PhraseCountObserver<T>(val fragment: PhraseFragment) : Observer<TabPair> {
    override fun onChanged(angePair: TabPair) {
        val count = angePair.content.column
        var sum = count.toString()
        val questionView = (fragment.binding as PhraseFragmentBinding).questionCountText
        val questionLine = SpanHelper.startBuilder(byteArrayOf(), 71, questionView)
            .append(StringDecoder.decode(byteArrayOf(), 202)).append(sum).append('\u9898')
            .toString()
        // The count string is the key, so only the number within the line is highlighted.
        questionView.text = highlight(questionLine, Color.parseColor(oOOOOoOO.oooOOo0o(byteArrayOf(), 162)), sum)

        val tab = angePair.tab
        // Clamps at zero: size 10 with usedCount 12 shows 0, not -2.
        sum = when (tab.size > tab.usedCount) {
            true -> tab.size - tab.usedCount
            else -> 0
        }.toString()
        val remainingView = (fragment.binding as PhraseFragmentBinding).remainingCountText
        val remainingLine = SpanHelper.startBuilder(byteArrayOf(), 157, remainingView)
            .append(oOOOOoOO.oooOOo0o(byteArrayOf(), 53)).append(sum).append('\u6b21')
            .toString()
        remainingView.text = highlight(remainingLine, Color.parseColor(oOOOOoOO.oooOOo0o(byteArrayOf(), 44)), sum)

        // The raw value goes to the fragment before display, so it can be zero or negative.
        val chances = 5 - tab.errorCount
        fragment.remainingChances = chances
        // At zero or below, a fixed decoded text replaces the highlighted count line.
        when (chances <= 0) {
            true -> (fragment.binding as PhraseFragmentBinding).chanceText.text = oOOOOoOO.oooOOo0o(byteArrayOf(), 67)
            else -> {
                val chanceCount = chances.toString()
                val chanceView = (fragment.binding as PhraseFragmentBinding).chanceText
                val builder = SpanHelper.startBuilder(byteArrayOf(), 84, chanceView)
                SpanHelper.appendDecoded(byteArrayOf(), 124, builder, chanceCount)
                val chanceLine = SpanHelper.finishBuilder(byteArrayOf(), 1, builder)
                chanceView.text = highlight(chanceLine, Color.parseColor(StringDecoder.decode(byteArrayOf(), 190)), chanceCount)
            }
        }
    }
}

/** Colours and bolds the first occurrence of each key in [text]; stops at the first key not found. */
private fun highlight(text: String, color: Int, vararg keys: String?): SpannableString {
    val spannable = SpannableString(text)
    // A colour of zero leaves the text unstyled.
    if (color != 0) {
        for (key in keys) {
            if (key != null) {
                val start = text.indexOf(key)
                // Once a key is missing, the later keys are skipped, so key order matters.
                if (start < 0) {
                    break
                }
                // 33 = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                SpanHelper.setForegroundColor(color, spannable, start, key.length + start, 33)
                // Style 1 is Typeface.BOLD, over the same range as the colour.
                SpanHelper.setStyle(1, spannable, start, key.length + start, 33)
            }
        }
    }
    return spannable
}
