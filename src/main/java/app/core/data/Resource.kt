package app.core.data

/** A value on its way: loading, there, or failed with a message (each may carry the value it has). */
sealed class Resource<T>(val data: T?) {
    class Success<T>(data: T) : Resource<T>(data)
    class Loading<T>(data: T? = null) : Resource<T>(data)
    class Error<T>(val message: String, data: T? = null) : Resource<T>(data)

    val isSuccess: Boolean
        get() = this is Success

    val isLoading: Boolean
        get() = this is Loading
}
