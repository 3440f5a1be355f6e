/*
 * Holds the remote config's sections as values that are fixed once the constructor has run. Each
 * field is private and is read back through a method of the same name; only LogConfig.maxCount and
 * Crypt.type are plain properties. The nested classes group the plugin, log, crypt, uid and list
 * sections, and RemoteConfig refers to them through nullable fields.
 */
package app.remote.model

/** The remote config's parts that the console shows: plugin, records, log, crypt, uid and list settings. */
class RemoteConfig(
    private val valid: Boolean = false,
    private val pluginInfo: PluginInfo? = null,
    private val records: List<Any>? = null,
    private val logConfig: LogConfig? = null,
    private val cryptConfig: CryptConfig? = null,
    private val uidConfig: UidConfig? = null,
    private val listConfig: ListConfig? = null,
) {
    /**
     * False unless the caller passes true; a RemoteConfig() built with no arguments is invalid and
     * has every section null.
     */
    fun isValid() = valid
    fun pluginInfo() = pluginInfo
    fun records() = records
    fun logConfig() = logConfig
    fun cryptConfig() = cryptConfig
    fun uidConfig() = uidConfig
    fun listConfig() = listConfig

    class PluginInfo(private val name: String?, private val version: String?) {
        fun name() = name
        fun version() = version
    }

    /**
     * Every field has a default, so LogConfig() with no arguments gives both counts 50, key
     * version and key count 0, and all three times -1L.
     */
    class LogConfig(
        val maxCount: Int = 50,
        private val exitCount: Int = 50,
        private val keyVersion: Int = 0,
        private val keyCount: Int = 0,
        private val keyEntries: List<Any>? = null,
        private val serverEntries: List<Any>? = null,
        private val sceneEntries: List<Any>? = null,
        private val lastTime: Long = -1L,
        private val lastScreenTime: Long = -1L,
        private val lastEventTime: Long = -1L,
        private val primaryTag: String? = null,
        private val secondaryTag: String? = null,
        private val endpoint: String? = null,
        private val scene: String? = null,
        private val processName: String? = null,
    ) {
        /**
         * maxCount has no accessor and is read as a property; exitCount and the rest are read only
         * through these methods.
         */
        fun exitCount() = exitCount
        fun keyVersion() = keyVersion
        fun keyCount() = keyCount
        fun keyEntries() = keyEntries
        fun serverEntries() = serverEntries
        fun sceneEntries() = sceneEntries
        /**
         * The three times are -1L whenever the caller gave none.
         */
        fun lastTime() = lastTime
        fun lastScreenTime() = lastScreenTime
        fun lastEventTime() = lastEventTime
        fun primaryTag() = primaryTag
        fun secondaryTag() = secondaryTag
        fun endpoint() = endpoint
        fun scene() = scene
        fun processName() = processName
    }

    /**
     * Only the type string is kept; nothing here checks its value.
     */
    class Crypt(val type: String?)

    /**
     * The four slots are independent and each may be null; nothing here picks one over another.
     */
    class CryptConfig(
        private val primary: Crypt?, private val secondary: Crypt?,
        private val fallback: Crypt?, private val backup: Crypt?,
    ) {
        fun primary() = primary
        fun secondary() = secondary
        fun fallback() = fallback
        fun backup() = backup
    }

    class UidConfig(private val uid: String?) {
        fun uid() = uid
    }

    /**
     * Unlike the other nested values, id and type are non-null, so an entry can't be built without
     * both.
     */
    class ListEntry(private val id: String, private val type: String) {
        fun id() = id
        fun type() = type
    }

    /**
     * enabled has no default and must always be given; entries may be null, which is not the same
     * as an empty list.
     */
    class ListConfig(private val enabled: Boolean, private val entries: List<ListEntry>?) {
        fun isEnabled() = enabled
        fun entries() = entries
    }
}
