/*
 * A text view that displays SdkBootstrap's lsn and opt-out flag, both read once when the view is
 * built.
 */
package app.version

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.binding2.SdkBootstrap
import common.tools.strings.codec.impl.StringDecoder

class VersionTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // Formats as lsn, a dash, then 1 if opted out or else 0, so lsn 5 opted out shows "5-1".
        text = "${SdkBootstrap.lsn}-${if (SdkBootstrap.isOptedOut) 1 else 0}"
        // Color.parseColor throws IllegalArgumentException if the decoded string is not a valid
        // color.
        setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 164)))
    }

}
