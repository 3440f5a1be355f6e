package app.config2

import app.session.model.EntryList

/** Loads the ad positions ([loadConfig]: onto Router's stack) and hands the kept ones to [callback], if any. */
class ConfigLoader(private val callback: ((EntryList) -> Unit)?) {

    suspend fun start() {
        val entries = loadConfig()
        callback?.invoke(entries)
    }
}
