package app.shared.platform.core.kv.prefs

import app.common.infra.base.storage.settings.SettingsStoreHolder

/** The app's settings store, and the keys made of a prefix and an id. */
object Prefs {
    fun store(): SettingsStoreHolder = SettingsStoreHolder.instance()

    fun keyOf(prefix: String, id: Any?): String = prefix + id
}
