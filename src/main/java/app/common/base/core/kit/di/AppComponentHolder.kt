/*
 * Makes app.base.di.AppComponentHolder available under this package's own name.
 */
package app.common.base.core.kit.di

typealias AppComponentHolder = app.base.di.AppComponentHolder
