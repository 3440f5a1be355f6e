/*
 * Named slot whose index defaults to 0 and visibility to false.
 */
package app.model.params

data class PageSlot(
    var index: Int = 0,
    val name: String,
    var visible: Boolean = false
)
