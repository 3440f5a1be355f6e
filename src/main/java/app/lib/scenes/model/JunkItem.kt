package app.lib.scenes.model

/** A row of the junk detail list. */
typealias JunkItem = app.model6.ReportConfig
