/*
 * Scales a TextView's text size by a shared scale factor. The constructor reads a base size from
 * the styled attributes and builds an observer that sets the view's size to base times each new
 * scale. Call observeScale afterwards to subscribe that observer to ConfigHolder.accessor.scale;
 * the text is not rescaled before then.
 */
package app.cache.core.strings.text

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.router.config.ConfigHolder
import app.cache.core.strings.ActivityUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.LifecycleOwner

class TextScaler(
    val textView: TextView,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) {
    var baseTextSize: Float = 1F
    var scale: Float = 1F
    var textSizeUnit: Int
    val scaleObserver: Observer<Float>

    init {
        val styled = context.obtainStyledAttributes(
            attrs, ActivityUtils.TextScale, defStyleAttr, 0)
        baseTextSize =
            styled.getDimension(ActivityUtils.TextScale_android_textSize, 0.0F)
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX. It matches the pixel values from getDimension and
        // TextView.textSize, so the base size is not converted again.
        textSizeUnit = 0
        styled.recycle()
        // The attribute defaults to 0 when it is absent, so any value under 1px falls back to the
        // view's current size.
        if (baseTextSize < 1F) {
            baseTextSize = textView.textSize
        }
        scaleObserver = Observer<Float> {
            scale = it
            // For example, a base of 40px with a scale of 1.5 sets 60px. The scale always
            // multiplies the fixed base, never the current size, so repeated emissions don't
            // compound.
            textView.setTextSize(textSizeUnit, baseTextSize * scale)
        }
    }

    // Follows the hosting activity's lifecycle when there is one, otherwise observes forever
    fun observeScale() {
        // Only the context itself and one baseContext level are checked. A FragmentActivity
        // wrapped more deeply is missed, and observeForever is used instead.
        val activity = textView.context.let {
            if (it is FragmentActivity) it
            else if (it is ContextWrapper) {
                val baseContext = it.baseContext
                if (baseContext is FragmentActivity) baseContext else null
            }
            else null
        }
        if (activity != null) {
            ConfigHolder.accessor.scale.observe(activity as LifecycleOwner, scaleObserver)
        } else {
            ConfigHolder.accessor.scale.observeForever(scaleObserver)
        }
    }

    companion object {
        init {
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 244)
        }
    }

}
