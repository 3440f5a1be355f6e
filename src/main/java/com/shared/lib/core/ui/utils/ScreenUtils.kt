/*
 * Exposes the common screen utility under this package's name.
 */
package com.shared.lib.core.ui.utils

typealias ScreenUtils = app.common.util.ScreenUtils
