/*
 * Singleton Callable that returns whatever AbLogger.create gives, on each call.
 */
package app.cache.loader

import app.util.android.common.helper.log.AbLogger
import java.util.concurrent.Callable

object NavigatorCallable : Callable<AbLogger.Logger> {

    override fun call(): AbLogger.Logger {
        return AbLogger.create()
    }
}
