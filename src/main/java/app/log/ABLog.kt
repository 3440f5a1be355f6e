package app.log

/** Writes a one-line message to the app's log ([AbLogger]). */
fun ABLog(message: String) = AbLogger.log(message)
