/*
 * Lets this package's callers name the app-wide component holder directly.
 */
package app.base.library.core.di.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
