/*
 * Aliases the common screen utility so this window package can name it directly.
 */
package com.toolkit.android.ui.support.window

typealias ScreenUtils = app.common.util.ScreenUtils
