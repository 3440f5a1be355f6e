/*
 * Gives the app's component holder a name in this package.
 */
package app.common.lib.core.base.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
