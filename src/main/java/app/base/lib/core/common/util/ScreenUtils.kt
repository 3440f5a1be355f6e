/*
 * Makes app.common.util.ScreenUtils reachable under this package's own name.
 */
package app.base.lib.core.common.util

typealias ScreenUtils = app.common.util.ScreenUtils
