/*
 * Makes app.common.util.ScreenUtils reachable under this package's own name.
 */
package app.base.framework.core.runtime.util

typealias ScreenUtils = app.common.util.ScreenUtils
