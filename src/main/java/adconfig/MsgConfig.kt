package adconfig

import java.io.Serializable
import app.json.annotation.keys.ConfigKey
import strings.runtime.decode.text.TextDecoder

class MsgConfig : Serializable {
    @ConfigKey("msgId")
    private var msgId: String = ""

    @ConfigKey("msgType")
    var msgType: String = ""
        private set

    @ConfigKey("icon1")
    private var icon1: String = ""

    @ConfigKey("text1")
    private var text1: String = ""

    @ConfigKey("icon2")
    private var icon2: String = ""

    @ConfigKey("text2")
    private var text2: String = ""

    @ConfigKey("btnText")
    private var btnText: String = ""

    @ConfigKey("per")
    private var per: String = TextDecoder.decode(byteArrayOf(), 173)

    @ConfigKey("loadingMsg")
    private var loadingMsg: String? = null

    @ConfigKey("finshMsg")
    private var finshMsg: String? = null

    @ConfigKey("items")
    private var items: List<String>? = null

    /** The message's entries, as the console's config page counts them. */
    fun getItems(): List<String>? = items

    companion object {
        init {
            // Inline XOR-chain decode of an embedded string; the result is not kept.
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (239.toByte().toInt() xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
            TextDecoder.decode(byteArrayOf(), 11)
        }
    }
}
