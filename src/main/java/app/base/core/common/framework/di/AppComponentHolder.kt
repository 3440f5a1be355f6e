/*
 * Same-named alias of app.base.di.AppComponentHolder for this framework dependency-injection
 * package.
 */
package app.base.core.common.framework.di

typealias AppComponentHolder = app.base.di.AppComponentHolder
