/*
 * Same-named alias of app.base.di.AppComponentHolder for this runtime component holder package.
 */
package app.base.core.runtime.component.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
