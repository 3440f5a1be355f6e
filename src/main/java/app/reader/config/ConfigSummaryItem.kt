package app.reader.config

/** One entry of the app config's summary list; the console's config page counts the entries by [getKey]. */
class ConfigSummaryItem {
    private var key: String = ""

    fun getKey(): String = key
}
