package app.hotspot

import lib.serial.annotation.ConfigKey

/**
 * A single hotspot entry returned by the Baidu hotspot API.
 */
class HotWord {
    @ConfigKey("searches")
    private val searchCount: Long = 0L
    @ConfigKey("keyword")
    val keyword: String = ""
}
