/*
 * Names app.base.di.AppComponentHolder BaseApp here; it adds no members of its own.
 */
package app.base

typealias BaseApp = app.base.di.AppComponentHolder
