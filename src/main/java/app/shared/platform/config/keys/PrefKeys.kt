package app.shared.platform.config.keys

/** Keys of the counters that the log rules keep in the app's settings store. */
object PrefKeys {
    fun limitCounterKey(): String = "log_limit_count"

    fun exitCounterKey(): String = "log_exit_count"
}
