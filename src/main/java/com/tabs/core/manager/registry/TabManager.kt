package com.tabs.core.manager.registry

import com.common.module.core.config.AppConfigStore
import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tabs by type, as the tab modules register them, and the config that picks among them.
 */
class TabManager private constructor() {

    val tabs: MutableMap<Int, MainTab> = LinkedHashMap()

    val config: TabConfig?
        get() = AppConfigStore.get().value?.tabConfig

    fun register(tab: MainTab) {
        tabs[tab.type] = tab
    }

    companion object {
        private val instance = TabManager()

        fun get(): TabManager = instance
    }
}
