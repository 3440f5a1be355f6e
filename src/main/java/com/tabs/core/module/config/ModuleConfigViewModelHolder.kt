package com.tabs.core.module.config

import androidx.lifecycle.MutableLiveData

/**
 * Which module the tab pages are to show; pages observe [moduleConfig].
 */
object ModuleConfigViewModelHolder {

    val moduleConfig = MutableLiveData<ModuleType>()

    fun setModuleConfig(type: ModuleType) {
        moduleConfig.value = type
    }
}
