package app.config

import app.config.xml.XmlConfigLoader

/** A key-value config (an asset XML file): all its entries, and one value by key ("" when missing). */
interface ConfigSource {
    fun getEntries(): List<XmlConfigLoader.Entry>

    fun getValue(key: String): String
}
