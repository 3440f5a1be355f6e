/*
 * Supplies a new, empty insertion-ordered LinkedHashMap on each invoke call.
 */
package app.scene.cache

/**
 * Map 工厂
 */
object MapFactory : Function0<Any> by {
    LinkedHashMap<Any, Any>()
}::invoke
