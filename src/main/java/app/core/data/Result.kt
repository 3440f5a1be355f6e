package app.core.data

/** [Resource]'s states under the name the loaders use. */
object Result {
    fun <T> Success(data: T): Resource<T> = Resource.Success(data)
    fun <T> Error(message: String, data: T? = null): Resource<T> = Resource.Error(message, data)
}
