/*
 * Task entry with type, priority, title, label and an optional menu item.
 */
package app.model3

import app.callback.MenuItem

data class Task(
    var type: Int = 0,
    var priority: Int = 0,
    var title: String = "",
    var label: String = "",
    var item: MenuItem? = null

)
