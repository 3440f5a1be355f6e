/*
 * Lets this package reach app.base.di.AppComponentHolder under the same simple name.
 */
package app.base

typealias AppComponentHolder = app.base.di.AppComponentHolder
