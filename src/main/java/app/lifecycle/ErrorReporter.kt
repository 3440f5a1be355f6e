package app.lifecycle

/** Takes the errors that the app reports. */
interface ErrorReporter {
    fun report(message: String?, e: Exception?)
}
