/*
 * Same-named alias of app.base.di.AppComponentHolder for this dependency-injection component
 * holder package.
 */
package app.base.core.di.component.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
