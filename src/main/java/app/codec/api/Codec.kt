/*
 * Persists an EntryList and reads it back; loadMenuConfig delegates to load.
 */
package app.codec.api

import app.model4.EntryList

interface Codec {
    fun store(entryList: EntryList): Boolean
    fun load(): EntryList?
    fun loadMenuConfig(): EntryList? = load()
}
