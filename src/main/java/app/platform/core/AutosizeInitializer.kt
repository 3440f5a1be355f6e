package app.platform.core

import android.app.Application
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.utils.ScreenUtils

/** Starts screen adaptation once per application: gives AutoSize the screen's size and the application to adapt, as its own start-up would. */
class AutosizeInitializer private constructor() {

    private var started: Application? = null

    fun init(application: Application) {
        if (started === application) return
        started = application
        val size = ScreenUtils.getScreenSize(application)
        AutoSizeConfig.getInstance().setScreenWidth(size[0]).setScreenHeight(size[1]).init(application)
    }

    companion object {
        private val lazyInstance = lazy { AutosizeInitializer() }

        fun getInstance(): AutosizeInitializer = lazyInstance.value
    }
}
