/*
 * Names app.common.util.ScreenUtils within this base kit package.
 */
package com.basekit.lib.core.base.util

typealias ScreenUtils = app.common.util.ScreenUtils
