/*
 * Lets this package refer to app.base.di.AppComponentHolder by its simple name.
 */
package app.framework.android.base.common.support

typealias AppComponentHolder = app.base.di.AppComponentHolder
