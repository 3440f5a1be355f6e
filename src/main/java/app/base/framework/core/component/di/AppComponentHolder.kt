/*
 * Lets this package's callers name the app-wide component holder directly.
 */
package app.base.framework.core.component.di

typealias AppComponentHolder = app.base.di.AppComponentHolder
