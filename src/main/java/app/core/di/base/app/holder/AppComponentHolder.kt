/*
 * Lets this package name app.base.di.AppComponentHolder under its own path.
 */
package app.core.di.base.app.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
