/*
 * Same AppComponentHolder type as app.base.di, named in this package.
 */
package app.common.base.framework.application.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
