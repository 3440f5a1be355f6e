/*
 * Gives app.base.di.AppComponentHolder the name AppComponents within this package.
 */
package app.framework.common.base.core.di

typealias AppComponents = app.base.di.AppComponentHolder
