/*
 * Lets this package refer to app.base.di.AppComponentHolder by its simple name.
 */
package app.framework.core.component.app.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
