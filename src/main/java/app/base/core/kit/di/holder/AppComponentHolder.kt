/*
 * Same-named alias of app.base.di.AppComponentHolder for this kit dependency-injection holder
 * package.
 */
package app.base.core.kit.di.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
