/*
 * Exposes the ad loader's log level, app.ads.loader.LogLevel, under this package.
 */
package com.example.base.tools.core

typealias LogLevel = app.ads.loader.LogLevel
