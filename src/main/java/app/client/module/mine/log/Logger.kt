package app.client.module.mine.log

/** The mine module's log: hands on to [app.log.Logger]. */
typealias Logger = app.log.Logger
