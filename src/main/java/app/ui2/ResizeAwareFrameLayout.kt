/*
 * A FrameLayout that passes itself and its new width and height to an optional callback whenever
 * its size changes to a positive height.
 */
package app.ui2

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ResizeAwareFrameLayout : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The shorter constructors delegate here with null attrs and a zero default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Assigned by the owner; while null, size changes are not reported.
     */
    var onSizeChanged: ((view: ResizeAwareFrameLayout, newWidth: Int, newHeight: Int) -> Unit)? = null

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        // Only reports sizes once the view has a non-zero height.
        if (height > 0) {
            onSizeChanged?.invoke(this, width, height)
        }
    }
}
