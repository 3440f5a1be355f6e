package app.scene.cache

/**
 * FeatureFlags 工厂
 */
object HolderFactory : Function0<Any> by { FeatureFlags() }::invoke
