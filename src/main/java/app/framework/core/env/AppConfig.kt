/*
 * Reads the package name from the app context on each call; getPackageName() returns the same
 * value.
 */
package app.framework.core.env

import app.context.AppContext

/** This app's own settings. */
object AppConfig {
    fun packageName(): String = AppContext.get().packageName

    fun getPackageName(): String = packageName()
}
