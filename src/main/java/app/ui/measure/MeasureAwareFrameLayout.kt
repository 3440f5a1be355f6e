/*
 * A FrameLayout that passes each measure pass to an optional listener, either assigned directly or
 * through setOnMeasureListener.
 */
package app.ui.measure

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MeasureAwareFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var measureListener: OnMeasureListener? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Called after super, so children are already measured. The values are the sizes carried
        // in the incoming specs, not the final measured width and height.
        measureListener?.onMeasured(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
    }

    fun setOnMeasureListener(listener: OnMeasureListener?) {
        measureListener = listener
    }

    interface OnMeasureListener {
        fun onMeasured(width: Int, height: Int)
    }
}
