package app.core.data

import app.foundation.ui.widget.core.state.UiState

/** A value on its way: loading, there, or failed with a message (each may carry the value it has); the news page reads these as [UiState]s. */
abstract class Resource<T>(val data: T?) {
    class Success<T>(data: T) : Resource<T>(data), UiState.Item {
        override val value: Any? get() = data
    }
    class Loading<T>(data: T? = null) : Resource<T>(data), UiState.Loading
    class Error<T>(val message: String, data: T? = null) : Resource<T>(data), UiState.Failed

    val isSuccess: Boolean
        get() = this is Success

    val isLoading: Boolean
        get() = this is Loading
}
