/*
 * Lets code in app.di use app.base.di.AppComponentHolder by this shorter name.
 */
package app.di

typealias AppComponentHolder = app.base.di.AppComponentHolder
