/*
 * Exposes the app's logger, app.log.core.Logger, under this package's name.
 */
package com.example.base.tools.log

typealias Logger = app.log.core.Logger
