/*
 * Same-named alias of app.base.di.AppComponentHolder for this component holder package.
 */
package app.base.common.lib.component.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
