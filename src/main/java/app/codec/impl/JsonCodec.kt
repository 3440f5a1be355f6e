/*
 * Stores an EntryList as a Gson JSON string in the shared key-value store and parses it back on
 * load, logging the raw JSON each way. Errors in serialising or parsing are printed and reported
 * as false or null rather than thrown.
 */
package app.codec.impl

import com.google.gson.Gson
import app.model4.EntryList
import app.codec.api.Codec
import app.log.Logger
import app.storage3.KeyValueStore
import strings.bytes.ByteStringDecoder
import textcodec.TextDecoder

class JsonCodec : Codec {

    override fun store(entryList: EntryList): Boolean {
        // A serialisation error becomes null here, and the empty check below turns that into a
        // false return.
        val json = try {
            Gson().toJson(entryList)
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }

        // Logging runs before the check, so a failed or empty result is still logged before store
        // returns false.
        Logger.log(TextDecoder.decode(byteArrayOf(), 234), ByteStringDecoder.decode(byteArrayOf(), 60) + json)

        if (json.isNullOrEmpty()) return false

        KeyValueStore.Companion.holder.value.kv.encode(ByteStringDecoder.decode(byteArrayOf(), 173), json)

        return true
    }

    override fun load(): EntryList? {
        // A missing value reads as the supplied default, so when nothing is stored load returns
        // null.
        val json: String = KeyValueStore.Companion.holder.value.kv.decodeString(ByteStringDecoder.decode(byteArrayOf(), 75), "")

        Logger.log(TextDecoder.decode(byteArrayOf(), 114), TextDecoder.decode(byteArrayOf(), 128) + json)

        if (json.isNotEmpty()) {
            try {
                val loadedEntryList = Gson().fromJson(json, EntryList::class.java)
                return loadedEntryList
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

        return null
    }

    companion object {
        init {
            // Decoded once at class load; the result is not used.
            TextDecoder.decode(byteArrayOf(), 142)
        }
    }
}
