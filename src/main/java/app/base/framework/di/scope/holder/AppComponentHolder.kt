/*
 * Lets this package's callers name the app-wide component holder directly.
 */
package app.base.framework.di.scope.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
