/*
 * Gives the app's component holder a name in this package.
 */
package app.common.util.core.di.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
