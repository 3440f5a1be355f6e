/*
 * SizeUtils here is app.common.util.ScreenUtils; both names mean one type.
 */
package ext.ui.size.convert

typealias SizeUtils = app.common.util.ScreenUtils
