/*
 * Gives the app's component holder a name in this package.
 */
package app.common.platform.android.di.holder

typealias ComponentHolder = app.base.di.AppComponentHolder
