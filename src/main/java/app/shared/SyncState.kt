package app.shared

/** The lock the request handlers synchronise on. */
object SyncState {
    @JvmField
    val LOCK = Any()
}
