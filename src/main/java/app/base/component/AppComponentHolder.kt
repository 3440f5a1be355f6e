/*
 * Same-named alias of app.base.di.AppComponentHolder for this component package.
 */
package app.base.component

typealias AppComponentHolder = app.base.di.AppComponentHolder
