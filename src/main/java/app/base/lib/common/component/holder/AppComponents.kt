/*
 * Gives the app-wide component holder the name AppComponents here.
 */
package app.base.lib.common.component.holder

typealias AppComponents = app.base.di.AppComponentHolder
