package app.core.data.junk

/** A junk file that the scan found. */
typealias JunkFile = app.callback.MediaInfo
