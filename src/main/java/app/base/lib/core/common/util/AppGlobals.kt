/*
 * Gives the app-wide component holder the name AppGlobals here.
 */
package app.base.lib.core.common.util

typealias AppGlobals = app.base.di.AppComponentHolder
