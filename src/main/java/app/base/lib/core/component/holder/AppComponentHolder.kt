/*
 * Lets this package's callers name the app-wide component holder directly.
 */
package app.base.lib.core.component.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
