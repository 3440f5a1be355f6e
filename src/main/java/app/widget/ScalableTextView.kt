/*
 * A TextView that uses a TextScaler to size its text by a shared scale value. The scaler is built
 * in the constructor. While the view is attached, it observes the scale, and on detach its
 * observer is removed from ConfigHolder.accessor.scale. setBaseTextSize stores the base size in SP
 * and applies it times the current scale right away.
 */
package app.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.router.config.ConfigHolder
import app.cache.core.logging.EventLogger
import app.cache.core.strings.text.TextScaler

class ScalableTextView : AppCompatTextView {
    @JvmField
    val scaler: TextScaler

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The two shorter constructors delegate here, so the scaler is always set.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        scaler = TextScaler(this, context, attrs, defStyleAttr)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventLogger.logDebug(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 93), oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 243))
        // Edit mode is skipped so layout previews do not subscribe to scale changes.
        if (!isInEditMode)
            scaler.observeScale()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventLogger.logDebug(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 156), oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 11))
        if (!isInEditMode)
            // This undoes the observeScale call made in onAttachedToWindow.
            ConfigHolder.accessor.scale.removeObserver(scaler.scaleObserver)
    }

    fun setBaseTextSize(baseTextSize: Float) {
        with(scaler) {
            this.baseTextSize = baseTextSize
            this.textSizeUnit = TypedValue.COMPLEX_UNIT_SP
            // For example, a base of 14 with a scale of 1.5 gives 21sp.
            this.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseTextSize * this.scale)
        }
    }

    companion object {
        init {
            // This runs once, when the companion class loads.
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 144)
        }
    }
}
