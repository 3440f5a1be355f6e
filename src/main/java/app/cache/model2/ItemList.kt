/*
 * Serializable wrapper for an optional UsageRecord list, stored by SettingsStore as Gson JSON.
 */
package app.cache.model2

import java.io.Serializable

data class ItemList(
    var items: List<UsageRecord>? = null
): Serializable
