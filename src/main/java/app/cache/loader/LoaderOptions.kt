package app.cache.loader

import java.util.concurrent.Callable
import app.util.android.common.helper.log.AbLogger

data class LoaderOptions(
    val enabled: Boolean = false,
    val source: IntPair,
    val typeProvider: Callable<Class<*>>,
    val factory: Callable<AbLogger.Logger> = NavigatorCallable,
    val verbose: Boolean = false,
    val strict: Boolean = false,
    val nameProvider: Callable<String> = NameCallable,
)
