/*
 * Serializable Gson model of one message's content: its type, two icon and text pairs, a button
 * label, optional loading and finish texts, and an item list. Outside code can read only msgType
 * and items. A one-time decoding pass runs when the class loads.
 */
package adconfig

import java.io.Serializable
import com.google.gson.annotations.SerializedName
import strings.runtime.decode.text.TextDecoder

/**
 * Serializable lets instances go through Java serialization, and the items list goes with the
 * strings.
 */
class MsgConfig : Serializable {
    @SerializedName("msgId")
    private var msgId: String = ""

    @SerializedName("msgType")
    var msgType: String = ""
        private set

    @SerializedName("icon1")
    private var icon1: String = ""

    @SerializedName("text1")
    private var text1: String = ""

    @SerializedName("icon2")
    private var icon2: String = ""

    @SerializedName("text2")
    private var text2: String = ""

    @SerializedName("btnText")
    private var btnText: String = ""

    /**
     * Unlike the other strings, per defaults to a decoded value rather than empty text, and it
     * keeps that value when the JSON omits the key.
     */
    @SerializedName("per")
    private var per: String = TextDecoder.decode(byteArrayOf(), 173)

    /**
     * loadingMsg, finshMsg and items stay null rather than empty unless the JSON supplies them, so
     * callers of getItems must handle null.
     */
    @SerializedName("loadingMsg")
    private var loadingMsg: String? = null

    @SerializedName("finshMsg")
    private var finshMsg: String? = null

    @SerializedName("items")
    private var items: List<String>? = null

    /** The message's entries, as the console's config page counts them. */
    fun getItems(): List<String>? = items

    companion object {
        init {
            // Inline XOR-chain decode of an embedded string; the result is not kept.
            val bytes = byteArrayOf()
            // The walk runs from the last byte downward, so each byte is XORed with a predecessor
            // that has not yet been changed. Going upward would chain already-changed values.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            // Index 0 has no predecessor, so it is XORed with a fixed byte instead.
            bytes[0] = (239.toByte().toInt() xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
            TextDecoder.decode(byteArrayOf(), 11)
        }
    }
}
