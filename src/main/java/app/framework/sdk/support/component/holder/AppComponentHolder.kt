/*
 * Lets this package refer to app.base.di.AppComponentHolder by its simple name.
 */
package app.framework.sdk.support.component.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
