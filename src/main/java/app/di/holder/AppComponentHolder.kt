/*
 * Another name for app.base.di.AppComponentHolder in app.di.holder; no new type.
 */
package app.di.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
