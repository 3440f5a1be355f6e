/*
 * Shows a short, centered toast whose view is inflated from the base_black_toast layout with the
 * application context. showOnMainThread posts the same work to the main looper, so callers on
 * other threads can use it.
 */
package ui.widget

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.context.appContext
import lib.base.ui.R

class ToastUtils {

    companion object {

        private val mainHandler by lazy {
            Handler(Looper.getMainLooper())
        }

        fun showOnMainThread(message: CharSequence?) {
            mainHandler.post { show(message) }
        }

        fun show(message: CharSequence?) {
            // A null message shows nothing, but an empty one still shows an empty toast.
            if (message != null) {
                val toast = Toast(appContext).apply {
                    val textView = LayoutInflater.from(appContext).inflate(R.layout.base_black_toast, null) as TextView
                    textView.text = message
                    view = textView
                    duration = Toast.LENGTH_SHORT
                    setGravity(Gravity.CENTER, 0, 0)
                }
                toast.show()
            }
        }

    }
}
