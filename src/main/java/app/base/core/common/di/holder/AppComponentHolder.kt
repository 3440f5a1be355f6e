/*
 * Same-named alias of app.base.di.AppComponentHolder for this common dependency-injection holder
 * package.
 */
package app.base.core.common.di.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
