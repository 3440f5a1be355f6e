/*
 * Dismisses its popup when a touch lands outside the popup window.
 */
package app.wallpaper.imageinfo

import android.util.Log
import android.view.MotionEvent
import android.view.View
import runtime.strings.codec.decoder.StringDecoder

class OutsideTouchListener(val popup: ImageInfoPopup) : View.OnTouchListener {
    //ACTION_OUTSIDE：触摸发生在弹窗边界之外时关闭弹窗
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action === MotionEvent.ACTION_OUTSIDE) {
            Log.i(StringDecoder.TextDecoder(byteArrayOf(), 114),StringDecoder.TextDecoder(byteArrayOf(), 250))
            popup.dismiss()
        }
        // Returning false leaves the event unconsumed, so the popup's default touch handling still
        // runs.
        return false
    }
}
