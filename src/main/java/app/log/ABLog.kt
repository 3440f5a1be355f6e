package app.log

/** One line in the app's log. */
fun ABLog(message: String) = AbLogger.log(message)
