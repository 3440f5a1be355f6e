/*
 * Makes app.base.di.AppComponentHolder reachable under this package's name; both are one type.
 */
package core.di.graph.base.app

typealias AppComponentHolder = app.base.di.AppComponentHolder
