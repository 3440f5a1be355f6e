/*
 * Lets this package name app.base.di.AppComponentHolder directly; same type.
 */
package base.core.common.runtime.app

typealias AppComponentHolder = app.base.di.AppComponentHolder
