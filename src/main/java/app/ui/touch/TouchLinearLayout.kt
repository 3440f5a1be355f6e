/*
 * Logs MotionEvent actions through Log.d and handles five of them itself. For move, down, up,
 * cancel and outside events the handler only logs and returns true. Every other action goes to
 * LinearLayout's own handling.
 */
package app.ui.touch

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.LinearLayout
import common.text.codec.string.decoder.StringDecoder
import support.strings.text.codec.TextDecoder

class TouchLinearLayout : LinearLayout {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int) : super(context,
        attrs,
        defStyleAttr
    )

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val action = event?.action
        // Stays true for the logged actions; only the else branch replaces it with the superclass
        // result.
        var value = true
        when (action) {
            // These branches skip super.onTouchEvent, so View's built-in click and long-press
            // handling never runs for them. Returning true on ACTION_DOWN makes this layout
            // receive the rest of the gesture.
            MotionEvent.ACTION_MOVE -> Log.d(
                TextDecoder.decode(byteArrayOf(), 45),
                StringDecoder.decode(byteArrayOf(), 115) + event!!.x + StringDecoder.decode(byteArrayOf(), 190) + event.y
            )
            MotionEvent.ACTION_DOWN -> Log.d(
                TextDecoder.decode(byteArrayOf(), 140),
                StringDecoder.decode(byteArrayOf(), 243)
            )
            MotionEvent.ACTION_UP -> Log.d(
                TextDecoder.decode(byteArrayOf(), 191),
                TextDecoder.decode(byteArrayOf(), 225)
            )
            MotionEvent.ACTION_CANCEL -> Log.d(
                StringDecoder.decode(byteArrayOf(), 18),
                TextDecoder.decode(byteArrayOf(), 24)
            )
            MotionEvent.ACTION_OUTSIDE -> Log.d(
                TextDecoder.decode(byteArrayOf(), 158),
                StringDecoder.decode(byteArrayOf(), 12)
            )
            else -> value = super.onTouchEvent(event)
        }
        return value
    }

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }

}
