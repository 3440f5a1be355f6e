/*
 * Same-named alias of app.base.di.AppComponentHolder for this component dependency-injection
 * holder package.
 */
package app.base.core.component.di.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
