package com.base.lib.support.store.db

import app.common.infra.base.storage.settings.SettingsStoreHolder
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

/** The display records the count limits keep, read and written through the app's settings store. */
class RecordStore private constructor() {

    /** A display record: when it was last shown. */
    class Record(val lastShowTime: Long)

    /** The record under [key]: the time stored there (0 if none). */
    fun observeRecord(key: String): Maybe<Record> =
        SettingsStoreHolder.instance().getLong(key, 0L).map { Record(it) }.toMaybe()

    fun saveDisplayCount(key: String, count: Int): Completable = SettingsStoreHolder.instance().setInt(key, count)

    companion object {
        private val instance = RecordStore()

        @JvmStatic
        fun getInstance(): RecordStore = instance
    }
}
