/*
 * Gives Java and Kotlin callers the application context from the base app component.
 */
package com.example.lib.app

import android.content.Context
import app.base.di.AppComponentHolder

object AppContextHolder {
    @JvmStatic
    fun getContext(): Context = AppComponentHolder.baseAppComponent.context()
}
