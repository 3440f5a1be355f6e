package lib.base.core.time.source

/** [app.base.log.timing.source.TimeSource] under the package the application delegate imports it from. */
typealias TimeSource = app.base.log.timing.source.TimeSource
