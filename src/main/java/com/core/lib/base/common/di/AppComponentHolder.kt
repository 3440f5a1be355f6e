/*
 * Makes the app's component holder, app.base.di.AppComponentHolder, reachable under this package.
 */
package com.core.lib.base.common.di

typealias AppComponentHolder = app.base.di.AppComponentHolder
