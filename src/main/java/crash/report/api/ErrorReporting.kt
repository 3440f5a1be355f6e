package crash.report.api

import app.lifecycle.ErrorReporter

/** Where the app's reported errors go: the reporter that the start-up sets. */
object ErrorReporting {
    var reporter: ErrorReporter? = null
}
