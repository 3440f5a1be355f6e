/*
 * Listener for item additions, flagged item changes, and start and finish events.
 */
package app.cache.callback

import app.callback.MenuSection

interface TaskCallback {
    fun onItemAdded(section: MenuSection?)

    fun onItemChanged(section: MenuSection?, bool: Boolean)

    fun onStart()

    fun onFinish()
}
