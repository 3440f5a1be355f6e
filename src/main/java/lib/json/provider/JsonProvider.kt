package lib.json.provider

import com.google.gson.Gson

/** The Gson the network clients convert with. */
object JsonProvider {
    fun create(): Gson = Gson()
}
