package app.open.feature.data.skin

import app.storage3.KeyValueStore

/** The skin settings the app keeps in its key-value store. */
class AdSkin private constructor() {

    fun getValue(key: String): String = KeyValueStore.holder.value.kv.decodeString(key, "") ?: ""

    companion object {
        val instance: AdSkin by lazy { AdSkin() }
    }
}
