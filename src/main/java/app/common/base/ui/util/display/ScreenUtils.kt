/*
 * Names app.common.util.ScreenUtils here as ScreenUtils; it is the same type.
 */
package app.common.base.ui.util.display

typealias ScreenUtils = app.common.util.ScreenUtils
