/*
 * Keeps one shared cache that records page sources by type and holds one EntryBundle parsed from
 * JSON. Both the instance and its contents are built lazily on first access. findValue reads the
 * parsed bundle, and addEntry fills the type map, so neither depends on the other.
 */
package app.cache

import app.crash.report.log.Logger
import app.cache.model.EntryBundle
import app.strings.decode.core.StringDecoder
import app.pages.model.AbstractPageSource
import com.google.gson.Gson
import shared.strings.decode.core.TextDecoder

/**
 * 入口缓存
 */
class EntryCache {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so getInstance hands every caller the same object
         * even across threads.
         */
        private val instance = lazy { EntryCache() }

        // Decodes once when the class is loaded; the result is not used.
        init {
            TextDecoder.decode(byteArrayOf(), 4)
        }

        fun getInstance() = instance.value
    }

    private val entriesByType = lazy {
        mutableMapOf<Int, AbstractPageSource>()
    }

    private val bundle = lazy {
        val json = TextDecoder.decode(byteArrayOf(), 211)
        Logger.logInfo(
            StringDecoder.decode(byteArrayOf(), 133),
            StringDecoder.decode(byteArrayOf(), 184) + json
        )
        // A parse failure is caught and yields null. The lazy stores that null, so parsing is
        // never retried and later calls to getBundle see null.
        try {
            Gson().fromJson(json, EntryBundle::class.java)
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }
    }

    /**
     * Returns the value of the first item whose type matches. If there is no match, or the bundle
     * or its items are null, it returns 0. For items (t=1,v=5), (t=1,v=9), findValue(1) is 5 and
     * findValue(2) is 0. A matching item whose value is 0 cannot be told apart from no match.
     */
    fun findValue(type: Int): Int {
        return getBundle()?.items?.firstOrNull {
            it.type == type
        }?.value ?: 0
    }

    /**
     * Each source is keyed by its getType(). A later source with the same type replaces the
     * earlier one.
     */
    fun addEntry(source: AbstractPageSource) {
        getEntriesByType()[source.getType()] = source
    }

    fun getBundle() = bundle.value

    fun getEntriesByType() = entriesByType.value
}
