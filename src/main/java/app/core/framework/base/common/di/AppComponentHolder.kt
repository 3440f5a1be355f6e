/*
 * Lets this package name app.base.di.AppComponentHolder under its own path.
 */
package app.core.framework.base.common.di

typealias AppComponentHolder = app.base.di.AppComponentHolder
