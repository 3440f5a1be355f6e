/*
 * Points this package's ScreenUtils at app.common.util.ScreenUtils, adding nothing of its own.
 */
package app.base.common.core.app.util

typealias ScreenUtils = app.common.util.ScreenUtils
