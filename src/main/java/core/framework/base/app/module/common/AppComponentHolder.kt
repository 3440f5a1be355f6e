/*
 * Makes app.base.di.AppComponentHolder reachable under this package's name; both are one type.
 */
package core.framework.base.app.module.common

typealias AppComponentHolder = app.base.di.AppComponentHolder
