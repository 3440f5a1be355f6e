/*
 * Names app.base.di.AppComponentHolder under this holder package; it is the same type.
 */
package app.common.lib.base.core.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
