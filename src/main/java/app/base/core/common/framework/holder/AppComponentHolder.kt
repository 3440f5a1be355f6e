/*
 * Same-named alias of app.base.di.AppComponentHolder for this framework holder package.
 */
package app.base.core.common.framework.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
