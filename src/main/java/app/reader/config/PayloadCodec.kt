package app.reader.config

import android.util.Base64

/** Opens the data field of a server answer: Base64 text that holds the JSON. */
object PayloadCodec {

    fun decode(data: String): String = String(Base64.decode(data, Base64.DEFAULT), Charsets.UTF_8)
}
