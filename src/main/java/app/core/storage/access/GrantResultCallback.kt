package app.core.storage.access

/** Hands the result of a storage-access grant on to the waiting callback. */
class GrantResultCallback(private val callback: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) = callback(granted)
}
