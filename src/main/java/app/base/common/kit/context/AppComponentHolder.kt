/*
 * Same-named alias of app.base.di.AppComponentHolder for code in this context package.
 */
package app.base.common.kit.context

typealias AppComponentHolder = app.base.di.AppComponentHolder
