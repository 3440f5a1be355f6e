/*
 * Exposes the app-wide component holder under this package's name.
 */
package app.core.component

typealias AppComponentHolder = app.base.di.AppComponentHolder
