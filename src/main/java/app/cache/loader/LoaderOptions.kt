package app.cache.loader

import java.util.concurrent.Callable
import app.sdk.core.log.api.model.AbLogger

data class LoaderOptions(
    val enabled: Boolean = false,
    val source: IntPair,
    val typeProvider: Callable<Class<*>>,
    val factory: Callable<AbLogger.Logger> = NetworkCheckHolder.INSTANCE,
    val verbose: Boolean = false,
    val strict: Boolean = false,
    val nameProvider: Callable<String> = NameCallable.INSTANCE,
)
