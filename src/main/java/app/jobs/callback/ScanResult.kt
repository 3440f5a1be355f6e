package app.jobs.callback

/** A state of the junk scan, as its executor posts it. */
typealias ScanResult = app.callback.Indexed
