/*
 * Immutable pairing of a TimedState tab with its TimedPosition content.
 */
package app.model.params

data class TabPair(
    val tab: TimedState,
    val content: TimedPosition
)
