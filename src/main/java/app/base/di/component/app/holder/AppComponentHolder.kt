/*
 * Lets this package's callers name the app-wide component holder directly.
 */
package app.base.di.component.app.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
