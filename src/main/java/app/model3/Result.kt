/*
 * Pairs an integer result, default 0, with an optional untyped extra.
 */
package app.model3

data class Result(val extra: Any? = null, var result: Int = 0)
