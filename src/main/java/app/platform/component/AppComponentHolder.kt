/*
 * Exposes app.base.di.AppComponentHolder under this package's name.
 */
package app.platform.component

typealias AppComponentHolder = app.base.di.AppComponentHolder
