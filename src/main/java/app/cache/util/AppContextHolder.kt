/*
 * Holds the Application for global context lookup; reading context before assigning application
 * throws, because the property is lateinit.
 */
package app.cache.util

import android.app.Application
import android.content.Context

object AppContextHolder {
    lateinit var application: Application

    @get:JvmName("contextValue")
    val context: Context
        get() = application

    fun getContext(): Context = application
}
