/*
 * Forwards every content change notification to the supplied callback, passing along the
 * selfChange flag.
 */
package app.gallery.viewmodel

import android.database.ContentObserver
import android.os.Handler

class ImagesContentObserver(val func: (Boolean) -> Unit, handler: Handler?) :
    ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        func(selfChange)
    }
}
