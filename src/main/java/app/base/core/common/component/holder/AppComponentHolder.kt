/*
 * Same-named alias of app.base.di.AppComponentHolder for this common component holder package.
 */
package app.base.core.common.component.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
