/*
 * Hands out the application's resources through AppContext, for code without a context.
 */
package app.cleanup.base.util

import android.content.res.Resources
import app.context.AppContext

/** The app's resources. */
object AppResources {
    fun get(): Resources = AppContext.getAppResources()
}
