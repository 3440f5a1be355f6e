/*
 * Lets this package's callers name the app-wide component holder directly.
 */
package app.base.inject.component.core.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
