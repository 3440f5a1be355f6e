package app.common.infra.base.storage.settings

/** A stored count and when it was last written ([savedAt] 0: never written). */
class CountEntry(val key: String, val count: Int = 0, val savedAt: Long = 0L) {
    /** The time the count was last written, the day the daily limits compare against. */
    val lastTime: Long get() = savedAt
}
