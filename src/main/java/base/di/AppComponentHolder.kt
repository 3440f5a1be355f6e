/*
 * Lets this package name app.base.di.AppComponentHolder directly; same type.
 */
package base.di

typealias AppComponentHolder = app.base.di.AppComponentHolder
