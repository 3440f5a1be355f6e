/*
 * A button that hands text sizing to a TextScaler. It subscribes the scaler to the shared
 * font-scale data while attached and removes its observer on detach. Edit mode is skipped in both
 * cases, so layout previews never reach the config holder.
 */
package app.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton
import app.cache.core.strings.text.TextScaler
import app.router.config.ConfigHolder

class ScaleTextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    val scaler: TextScaler = TextScaler(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            scaler.observeScale()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            ConfigHolder.getInstance().getFontScaleData().removeObserver(scaler.scaleObserver)
        }
    }

    fun setBaseTextSize(f: Float) {
        scaler.baseTextSize = f
        // 2 matches the value of TypedValue.COMPLEX_UNIT_SP, the unit used on the next line.
        scaler.textSizeUnit = 2
        // For example, a base of 14 with a scale of 1.2 applies 16.8sp.
        scaler.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, f * scaler.scale)
    }
}
