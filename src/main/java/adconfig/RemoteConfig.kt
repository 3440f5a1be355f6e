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

    // The fields that the console's config page (app.console.ConsoleListFragment) shows, read as the server sends them.
    private var someDelay = 0L
    private var expireTtl = 0L
    private var queryTtl = 0L
    var imageTtl = 0L
    var timeoutTtl = 0L
    var primaryLimit = 0
    private var sdkCode: String? = null
    private var sdkType: String? = null
    private var projectId: String? = null
    private var primaryRules: List<String>? = null
    private var secondaryRules: List<String>? = null
    private var secondaryLimit = 0
    private var secondaryId: String? = null
    private var sessionTtl = 0L
    private var sourceId: String? = null
    private var outputPath: String? = null
    private var menuRules: List<String>? = null
    private var deviceId: String? = null
    private var extraRules: List<String>? = null
    private var extraName: String? = null
    private var extraId: String? = null
    private var extraType: String? = null
    private var appIds: List<String>? = null
    private var retryDelay = 0L
    private var sdkTypeList: List<String>? = null
    private var someText: String? = null

    /** The AB poll's interval ([pollInterval]) in seconds, 0 when it is not set. */
    val pollTtl: Long
        get() = pollInterval?.toLongOrNull() ?: 0L

    fun getSomeDelay() = someDelay
    fun expireTtlCache() = expireTtl
    fun queryTtl() = queryTtl
    fun getSdkCode() = sdkCode
    fun getSdkType() = sdkType
    fun getProjectId() = projectId
    fun getPrimaryRules() = primaryRules
    fun getSecondaryRules() = secondaryRules
    fun getSecondaryLimit() = secondaryLimit
    fun getSecondaryId() = secondaryId
    fun getSessionTtl() = sessionTtl
    fun getSourceId() = sourceId
    fun getOutputPath() = outputPath
    fun getMenuRules() = menuRules
    fun getDeviceId() = deviceId
    fun getExtraRules() = extraRules
    fun getExtraName() = extraName
    fun getExtraId() = extraId
    fun getExtraType() = extraType
    fun getAppIds() = appIds
    fun getRetryDelay() = retryDelay
    fun getSdkTypeList() = sdkTypeList
    fun getSomeText() = someText

    /** One dialog rule: its name, the message it shows, a tag the launcher may set, and its priority. */
    class ConfigRule {
        var name: String? = null
        var message: String? = null
        var tag: String? = null
        var priority: Int = 0
    }
}
