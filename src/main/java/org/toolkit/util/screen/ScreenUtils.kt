/*
 * Lets code in this package use app.common.util.ScreenUtils by this name.
 */
package org.toolkit.util.screen

typealias ScreenUtils = app.common.util.ScreenUtils
