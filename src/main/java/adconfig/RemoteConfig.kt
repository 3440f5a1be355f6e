package adconfig

/**
 * The page section ("b") of the app config: the display-count settings the count limits read (sdkVersion is the
 * raw count/interval setting, bannerTtl the daily maximum, ttl the seconds after install) and the dialog rules
 * the dialog launchers pick from.
 */
class RemoteConfig {
    var sdkVersion: String? = null
    /** Seconds until the AB poll (app.brasarel.sync.AbSyncManager) runs. */
    var pollInterval: String? = null
    var bannerTtl: Int? = null
    var ttl: Long? = null
    var headerRules: List<ConfigRule>? = null
    var requestRules: List<ConfigRule>? = null
    var rewardRules: List<ConfigRule>? = null
    var imageRules: List<ConfigRule>? = null
    var newsTitle: String? = null
    var lotteStyle: String? = null
    /** The trigger's daily window: its start and end time ("HH:MM:SS"), whether it is on, its delay in seconds. */
    var langTag: String? = null
    var emptyNote: String? = null
    var enabled: Boolean? = null
    var bannerTtlCache: Long? = null
    /** The battery scenes' limits: seconds between two shows, and the display intervals of the two strategies. */
    var timeLimitGauge: Long? = null
    var cachedExpire: Long = 60
    var startRules: Long = 60

    /** One dialog rule: its name, the message it shows, a tag the launcher may set, and its priority. */
    class ConfigRule {
        var name: String? = null
        var message: String? = null
        var tag: String? = null
        var priority: Int = 0
    }
}
