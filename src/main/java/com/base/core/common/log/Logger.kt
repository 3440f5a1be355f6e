package com.base.core.common.log

/** The app's log under this package's name. */
typealias Logger = app.log.AbLogger
