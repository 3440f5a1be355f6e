package app.foundation.ui.widget.core.state

/**
 * The state of a value a page waits for, as the news page reads it: there ([Item], holding [Item.value]),
 * on its way ([Loading]) or failed ([Failed]). [app.core.data.Resource]'s states are these.
 */
sealed interface UiState {
    interface Item : UiState {
        val value: Any?
    }

    interface Loading : UiState

    interface Failed : UiState
}
