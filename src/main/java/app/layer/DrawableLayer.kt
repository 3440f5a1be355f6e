package app.layer

import android.graphics.Rect
import android.graphics.drawable.Drawable

/** A picture laid over the background in [LayerEditorView]: its drawable and how far it was moved. */
class DrawableLayer(val drawable: Drawable) {
    var offsetX = 0f
    var offsetY = 0f

    /** Where the layer stands in a view of the given size: fitted, centred, then moved by its offset. */
    fun bounds(width: Int, height: Int): Rect {
        val w = drawable.intrinsicWidth.coerceAtLeast(1)
        val h = drawable.intrinsicHeight.coerceAtLeast(1)
        val scale = minOf(width.toFloat() / w, height.toFloat() / h)
        val left = (width - w * scale) / 2 + offsetX
        val top = (height - h * scale) / 2 + offsetY
        return Rect(left.toInt(), top.toInt(), (left + w * scale).toInt(), (top + h * scale).toInt())
    }
}
