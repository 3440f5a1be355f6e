/*
 * Names app.base.di.AppComponentHolder ComponentHolder for this framework dependency-injection
 * package.
 */
package app.base.common.lib.framework.di

typealias ComponentHolder = app.base.di.AppComponentHolder
