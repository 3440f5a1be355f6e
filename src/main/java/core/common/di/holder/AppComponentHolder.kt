/*
 * Makes app.base.di.AppComponentHolder available under the name
 * core.common.di.holder.AppComponentHolder.
 */
package core.common.di.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
