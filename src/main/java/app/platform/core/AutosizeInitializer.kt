package app.platform.core

import android.app.Application
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.utils.ScreenUtils

/** Starts screen adaptation once: gives AutoSize the screen's size, as its own start-up would. */
class AutosizeInitializer private constructor() {

    private var started = false

    fun init(application: Application) {
        if (started) return
        started = true
        val size = ScreenUtils.getScreenSize(application)
        AutoSizeConfig.getInstance().setScreenWidth(size[0]).setScreenHeight(size[1])
    }

    companion object {
        private val lazyInstance = lazy { AutosizeInitializer() }

        fun getInstance(): AutosizeInitializer = lazyInstance.value
    }
}
