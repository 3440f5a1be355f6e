package app.core.cleanup.model

/** A row of the junk detail list. */
typealias Entry = app.model6.ReportConfig
