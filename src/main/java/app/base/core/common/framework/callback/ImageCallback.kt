package app.base.core.common.framework.callback

/** What a picture source hands to the callbacks that wait for a picked or made image of type [T]. */
interface ImageCallback<T> {
    /** The image, or null when none was made. */
    val data: T?

    fun isSuccess(): Boolean = data != null
}
