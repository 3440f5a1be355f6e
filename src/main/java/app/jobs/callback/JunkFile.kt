package app.jobs.callback

/** A junk file that the scan found. */
typealias JunkFile = app.callback.MediaInfo
