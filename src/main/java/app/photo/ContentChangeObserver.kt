/*
 * Passes each content change's selfChange flag to a Kotlin callback, on the handler it was given.
 */
package app.photo

import android.database.ContentObserver
import android.os.Handler

internal class ContentChangeObserver(val callback: (Boolean) -> Unit, handler: Handler) : ContentObserver(handler) {

    override fun onChange(selfChange: Boolean) {
        callback(selfChange)
    }
}
