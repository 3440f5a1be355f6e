/*
 * Same-named alias of app.base.di.AppComponentHolder for this dependency-injection component
 * package.
 */
package app.base.core.di.component

typealias AppComponentHolder = app.base.di.AppComponentHolder
