/*
 * Lets this package's callers name the app-wide component holder directly.
 */
package app.base.kit.core.ui.screen

typealias AppComponentHolder = app.base.di.AppComponentHolder
