package app.popup.listener

import android.view.View

/**
 * Callback reporting a view and its visibility change, returning a Boolean.
 */
interface ViewStateListener {
    fun onStateChanged(view: View, visible: Boolean): Boolean
}
