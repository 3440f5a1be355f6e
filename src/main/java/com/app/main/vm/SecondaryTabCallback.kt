package com.app.main.vm

import android.app.Activity
import com.tabs.core.module.config.ModuleConfigViewModelHolder
import com.tabs.core.module.config.ModuleType

/**
 * On a click of the secondary module's tab: its pages show the secondary module.
 */
class SecondaryTabCallback(val activity: Activity) : Runnable {

    override fun run() {
        if (!activity.isFinishing) {
            ModuleConfigViewModelHolder.setModuleConfig(ModuleType.SECONDARY)
        }
    }
}
