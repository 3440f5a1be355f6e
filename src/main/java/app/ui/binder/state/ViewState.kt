/*
 * Pairs an integer type with a function yielding its Boolean state.
 */
package app.ui.binder.state

data class ViewState(
    val type: Int,
    val state: () -> Boolean
)
