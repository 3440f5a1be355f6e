/*
 * A Lazy built by app.util.createLazy from the given initializer.
 */
package util.ktx

fun <T> PointFShader(initializer: () -> T): Lazy<T> = app.util.createLazy(initializer)
