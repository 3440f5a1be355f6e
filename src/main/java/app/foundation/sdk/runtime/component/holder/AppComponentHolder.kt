/*
 * Lets this package refer to app.base.di.AppComponentHolder by its simple name.
 */
package app.foundation.sdk.runtime.component.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
