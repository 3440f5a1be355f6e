/*
 * Every touch goes to the scale detector first; its action then picks the drag callback, so a
 * pinch also reports drag moves.
 */
package app.tools.camera.gesture

import android.content.Context
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import app.volume.ui.callback.ZoomDragCallback

/** Touches on a camera preview: drags go to [callback] as they are, a pinch moves the zoom progress (0..1). */
class PreviewTouchListener(context: Context) : View.OnTouchListener {

    var callback: ZoomDragCallback? = null

    var progress = 0f
        private set

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Adds how far the scale factor strays from 1 and then clamps the result. From 0.5, a
            // factor of 1.2 gives 0.7, and from 0.9 a factor of 1.3 gives 1.
            progress = (progress + detector.scaleFactor - 1f).coerceIn(0f, 1f)
            callback?.onProgressChanged(progress)
            return true
        }
    })

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> callback?.onDragStart(event.x, event.y)
            MotionEvent.ACTION_MOVE -> callback?.onDragMove(event.x, event.y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> callback?.onDragEnd(event.x, event.y)
        }
        // Consuming every event, including ACTION_DOWN, keeps the later move and up events coming
        // to this listener.
        return true
    }
}
