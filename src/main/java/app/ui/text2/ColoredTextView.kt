/*
 * A text view that, when constructed, shows SdkBootstrap's displayText in a color parsed from a
 * decoded string.
 */
package app.ui.text2

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.binding2.SdkBootstrap
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class ColoredTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        text = SdkBootstrap.instance.displayText
        // Color.parseColor throws IllegalArgumentException for a string it does not recognise, so
        // inflating this view would fail.
        setTextColor(Color.parseColor(oOOOOoOO.oooOOo0o(byteArrayOf(), 180)))
    }
}
