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

    /** One dialog rule: its name, the message it shows, a tag the launcher may set, and its priority. */
    class ConfigRule {
        var name: String? = null
        var message: String? = null
        var tag: String? = null
        var priority: Int = 0
    }
}
