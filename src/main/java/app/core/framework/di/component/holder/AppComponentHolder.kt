/*
 * Lets this package name app.base.di.AppComponentHolder under its own path.
 */
package app.core.framework.di.component.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
