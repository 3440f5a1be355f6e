package app.cleanup.scan.util

/** Where the scan's log goes. */
enum class LogTarget {
    DEFAULT
}
