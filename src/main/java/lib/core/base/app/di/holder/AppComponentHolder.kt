/*
 * Makes the app's component holder usable under this package's name, as a type alias.
 */
package lib.core.base.app.di.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
