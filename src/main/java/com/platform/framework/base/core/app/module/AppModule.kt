package com.platform.framework.base.core.app.module

import android.app.Application
import android.content.Context

/**
 * An app module that the Application runs through its own lifecycle.
 * Modules with a higher priority run first; lazy modules are initialised later, not at start.
 */
interface AppModule {

    val priority: Int

    val isLazy: Boolean

    fun onBaseContextAttached(application: Application, base: Context)

    fun onAppCreate(application: Application)

    fun initModules(application: Application)

    fun onMemoryTrim(application: Application, level: Int)

    fun onAppTerminate(application: Application)
}
