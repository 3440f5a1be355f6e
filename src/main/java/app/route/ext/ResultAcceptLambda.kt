/*
 * Reports true for any Number argument; a non-Number fails the cast and throws.
 */
package app.route.ext

import app.callback.ValueCallback2

class ResultAcceptLambda(
    val callback: ValueCallback2<Boolean>
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        (p1 as Number)
        callback.accept(true)
    }
}
