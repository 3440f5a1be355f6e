/*
 * Lets this package refer to app.base.di.AppComponentHolder by its simple name.
 */
package app.framework.base.application.di.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
