/*
 * Exposes the app-wide component holder under this DI package's name.
 */
package app.core.base.lib.di

typealias AppComponentHolder = app.base.di.AppComponentHolder
