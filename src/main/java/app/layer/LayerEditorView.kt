/*
 * Keeps DrawableLayer objects in a SparseArray by index and recomputes each layer's bounds from
 * the view size on every draw, so an offset changed by a drag shows on the next frame. Drags reach
 * only the selected layer, and only while locked is false.
 */
package app.layer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View

/**
 * The background editor's overlay: draws its layers in index order, a guide line while editing and a frame round
 * the selected layer; unlocked, a drag moves the selected layer. Once saved ([isDirty]) it draws the layers alone.
 */
class LayerEditorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * valueAt walks keys in ascending order, so a layer at a higher index draws on top; putting a
     * layer at a used index replaces the one there.
     */
    private val layers = SparseArray<DrawableLayer>()
    private val paint = Paint().apply { style = Paint.Style.STROKE; strokeWidth = 4f; color = Color.WHITE }
    private var lastX = 0f
    private var lastY = 0f
    var vertical = true
    var showLine = false
    var locked = true
    @get:JvmName("isSaved") @set:JvmName("setSaved")
    var isDirty = false
    var selectedShape: DrawableLayer? = null

    fun setLayer(layer: DrawableLayer, index: Int) {
        layers.put(index, layer)
        // The newest layer becomes the drag target, and clearing isDirty brings back the guide
        // line and frame.
        selectedShape = layer
        isDirty = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until layers.size()) {
            val layer = layers.valueAt(i)
            layer.drawable.bounds = layer.bounds(width, height)
            layer.drawable.draw(canvas)
        }
        if (isDirty) return
        if (showLine) {
            if (vertical) canvas.drawLine(width / 2f, 0f, width / 2f, height.toFloat(), paint)
            else canvas.drawLine(0f, height / 2f, width.toFloat(), height / 2f, paint)
        }
        selectedShape?.let { if (!locked) canvas.drawRect(it.bounds(width, height), paint) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val layer = selectedShape
        if (locked || layer == null) return false
        if (event.action == MotionEvent.ACTION_MOVE) {
            layer.offsetX += event.x - lastX
            layer.offsetY += event.y - lastY
            invalidate()
        }
        // These are updated on every event, down included, so a move adds only the distance since
        // the last point: down at x 100, then a move to 130, adds 30 to offsetX.
        lastX = event.x
        lastY = event.y
        return true
    }
}
