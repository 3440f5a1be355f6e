/*
 * Builds a popup scene whose configuration has fixed numbers (id 9, position 25) and decoded text
 * fields. prepareTasks turns a step value into a number and appends it to a decoded message
 * prefix. It marks that number in a parsed colour and bold, then stores the styled text as
 * config's title. This scene has no task section, so getTaskData returns null.
 */
package app.popup.manager.model

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import app.common.security.util.StringDecoder
import app.common.text.util.SpanStyler
import app.database.dao.MenuOption
import app.database.dao.Section
import app.popup.manager.PopupScenesBase
import app.shell.init.R
import lib.shared.text.codec.TextDecoder

class PhoneScreenPopupScenes : PopupScenesBase() {
    override fun createConfig(): MenuOption = MenuOption(
        9,
        StringDecoder.decode(byteArrayOf(), 49),
        "",
        "",
        StringDecoder.decode(byteArrayOf(), 33),
        StringDecoder.decode(byteArrayOf(), 241),
        StringDecoder.decode(byteArrayOf(), 123),
        "",
        "",
        false
    ).apply {
        position = 25
    }

    override suspend fun prepareTasks(stepValue: Any?): Boolean {
        // Input that is not a String or not numeric falls back to 4. The number shown is
        // currentStep - 1: input "7" shows 6, and the fallback shows 3.
        val currentStep = (stepValue as? String)?.toIntOrNull() ?: 4
        val highlightText = SpanStyler.appendDecodedToString(byteArrayOf(), 240, StringBuilder().append(currentStep - 1))
        val targetWord = highlightText
        // The message ends with highlightText, so indexOf below always finds it; if the prefix
        // already holds the same text, that earlier occurrence is styled instead.
        val updateData = TextDecoder.decode(byteArrayOf(), 125) + highlightText
        config.apply {
            val color = Color.parseColor(TextDecoder.decode(byteArrayOf(), 174))
            val spannable = SpannableString(updateData)
            // Colour and bold the first occurrence of each key in the message
            if (color != 0) {
                for (id in arrayOf(targetWord)) {
                    val startIndex = updateData.indexOf(id)
                    if (startIndex < 0) {
                        // break leaves the whole loop at the first key that is missing, so any
                        // later keys would go unstyled.
                        break
                    }
                    SpanStyler.setColorSpan(
                        color, spannable,
                        startIndex, startIndex + id.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    SpanStyler.setStyleSpan(
                        Typeface.BOLD, spannable,
                        startIndex, startIndex + id.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // The title is replaced even when no spans were added.
            title = spannable
        }
        // Always reports success; no step here can fail except a colour string that
        // Color.parseColor rejects, which throws.
        return true
    }

    override val iconRes: Int get() = R.drawable.img_pop_phone_screen

    override fun getTaskData(): Section? = null
}
