/*
 * Names app.base.di.AppComponentHolder ComponentHolder for this framework holder package.
 */
package app.base.core.framework.di.holder

typealias ComponentHolder = app.base.di.AppComponentHolder
