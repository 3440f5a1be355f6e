/*
 * Runs a suspend block, printing any thrown Throwable instead of rethrowing it.
 */
package app.network.api.client

suspend inline fun scopeLaunchBlock(crossinline block: suspend () -> Unit) {
    try {
        block()
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
    }
}
