/*
 * Reads flat key/value settings from an XML stream: each direct child of the rootTag element
 * becomes an Entry keyed by its tag name, with its text as the value. The companion's invoke
 * builds an AssetSource that reads an app asset, while subclasses only supply rootTag and
 * openStream. getEntries parses on first use and fills an ordered list and a lookup map, logging
 * failures instead of throwing. getValue reads only the map, so init or getEntries must run first.
 */
package app.config.xml

import android.content.Context
import app.config.ConfigSource
import app.base.common.lib.component.holder.AppComponentHolder
import app.base.common.lib.util.log.AbLogger
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

abstract class XmlConfigLoader : ConfigSource {
    /**
     * Mutable so the parser can create it with an empty value and set the text later.
     */
    data class Entry(var key: String, var value: String) {
        override fun toString(): String {
            return oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0OoOo(
                byteArrayOf(),
                169,
                StringBuilder()
                    .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 194)).append(key)
                    .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 63)).append(value)
            )
        }
    }

    companion object {
        /** The loader of the asset XML file [assetPath], whose root element is [rootTag]. */
        operator fun invoke(assetPath: String, rootTag: String): XmlConfigLoader = AssetSource(assetPath, rootTag)
    }

    class AssetSource(
        private val assetPath: String,
        override val rootTag: String
    ) : XmlConfigLoader() {
        @Throws(IOException::class)
        override fun openStream(): InputStream {
            // A new stream is opened on each call, and loadEntries closes it through use.
            return context.assets.open(assetPath)
        }
    }

    /**
     * With duplicate tag names the later entry wins here, while entryList keeps both.
     */
    private val entriesByKey: HashMap<String, Entry> = HashMap(16)
    private var entryList: List<Entry> = ArrayList()

    val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    protected abstract val rootTag: String

    @Throws(IOException::class)
    protected abstract fun openStream(): java.io.InputStream

    /** Reads the entries now, so that [getValue] finds them. */
    fun init() {
        getEntries()
    }

    override fun getValue(key: String): String {
        // Missing keys, and any lookup before a successful load, give an empty string.
        return entriesByKey[key]?.value ?: ""
    }

    override fun getEntries(): List<Entry> {
        // An empty list counts as not loaded, so a failed parse or an entry-less file is read
        // again on every call.
        if (entryList.isEmpty()) {
            try {
                loadEntries()
            } catch (e: Exception) {
                AbLogger.logError(
                    throwable = e,
                    message = oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0OoOo(
                        byteArrayOf(),
                        168,
                        StringBuilder()
                            .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 29))
                            .append(rootTag)
                    )
                )
            }
        }
        return entryList
    }

    @Throws(IOException::class, XmlPullParserException::class)
    private fun loadEntries() {
        val factory = XmlPullParserFactory.newInstance()
        val parser = factory.newPullParser()
        parser.setFeature(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 221), false)

        openStream().use { stream ->
            InputStreamReader(stream, oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 91)).use { reader ->
                parser.setInput(reader)
                // Skips the prolog and whitespace up to the first start tag, which parseEntries
                // requires to be the root.
                while (parser.next() != XmlPullParser.START_TAG) {
                }
                val parsedList = parseEntries(parser)
                // The list and map are swapped together under the loader's monitor, and the map is
                // cleared so that keys from an earlier parse don't remain.
                synchronized(this@XmlConfigLoader) {
                    entryList = parsedList
                    entriesByKey.clear()
                    for (entry in parsedList) {
                        entriesByKey[entry.key] = entry
                    }
                }
            }
        }
    }

    @Throws(XmlPullParserException::class, IOException::class)
    private fun parseEntries(parser: XmlPullParser): List<Entry> {
        // Throws XmlPullParserException if the first element is not named rootTag.
        parser.require(XmlPullParser.START_TAG, null, rootTag)
        val entries: MutableList<Entry> = ArrayList<Entry>()
        var current: Entry? = null
        var eventType: Int
        // Stops at the root's end tag, since entry end tags have other names and nested end tags
        // are consumed by the skip loop.
        while (parser.next().also { eventType = it } != XmlPullParser.END_TAG
            || parser.name != rootTag
        ) {
            when (eventType) {
                XmlPullParser.START_TAG -> {
                    // A start tag inside an open entry is skipped along with its whole subtree.
                    // For <b>x<c>y</c>z</b>, c is skipped and the later text z overwrites x, so b
                    // ends up as z.
                    if (current != null) {
                        if (parser.eventType != XmlPullParser.START_TAG) {
                            throw IllegalStateException()
                        }
                        // Skip the whole nested element
                        var depth = 1
                        while (depth != 0) {
                            when (parser.next()) {
                                XmlPullParser.START_TAG -> depth++
                                XmlPullParser.END_TAG -> depth--
                            }
                        }
                    } else {
                        // A direct child of the root opens an entry valued empty until text
                        // arrives, so <a/> maps a to an empty string.
                        current = Entry(parser.name, "")
                    }
                }

                XmlPullParser.END_TAG -> {
                    if (current != null) {
                        entries.add(current)
                    }
                    // Resetting on every end tag makes whitespace text between entries fall
                    // outside any entry, so it is ignored.
                    current = null
                }

                XmlPullParser.TEXT -> {
                    if (current != null) {
                        current.value = parser.text ?: ""
                    }
                }

                else -> {
                }
            }
        }
        return entries
    }
}
