/*
 * A shared error callback that accepts any Throwable and discards it.
 */
package app.cleanup.point.ui

class ErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Errors are ignored.
    }
    companion object {
        val instance = ErrorHandler()
    }
}
