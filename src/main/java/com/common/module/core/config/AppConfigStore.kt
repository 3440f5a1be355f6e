package com.common.module.core.config

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.tabs.core.manager.registry.TabConfig

/**
 * The app's remote config as it last arrived; screens observe it.
 */
object AppConfigStore {

    /** One config: whether the app is under audit, and its main tabs. */
    class Config(val auditing: Boolean, val tabConfig: TabConfig?)

    private val config = MutableLiveData<Config>()

    fun get(): MutableLiveData<Config> = config

    /** Reads a config as the server gives it (JSON: auditing, tabConfig with tabList, defaultIndex, auditIndex). */
    fun read(json: String): Config = Gson().fromJson(json, Config::class.java)
}
