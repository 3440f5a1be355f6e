/*
 * Makes app.base.di.AppComponentHolder reachable in this package; both names denote one type.
 */
package app.di.core.base.app.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
