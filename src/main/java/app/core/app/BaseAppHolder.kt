/*
 * Gives the app-wide component holder the name this package's callers use.
 */
package app.core.app

typealias BaseAppHolder = app.base.di.AppComponentHolder
