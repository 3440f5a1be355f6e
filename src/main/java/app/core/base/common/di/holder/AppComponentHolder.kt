/*
 * Exposes the app-wide component holder under this package's name.
 */
package app.core.base.common.di.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
