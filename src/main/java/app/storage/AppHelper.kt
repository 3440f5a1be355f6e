/*
 * Shows short toasts through the application context from the app component holder, each with text
 * from a decoding call given a byte array and a number.
 */
package app.storage

import android.content.Context
import android.widget.Toast
import app.base.core.component.di.holder.AppComponentHolder
import app.binding2.EventBroadcaster
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

object AppHelper {
    /**
     * Read again on every access, so the object never holds its own context reference.
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.appContext

    fun showToast() {
        Toast.makeText(context, oOOOOoOO.oooOOo0o(byteArrayOf(), 37), Toast.LENGTH_SHORT).show()
    }

    fun showWarning() {
        Toast.makeText(context, oOOOOoOO.oooOOo0o(byteArrayOf(), 216), Toast.LENGTH_SHORT).show()
    }
}
