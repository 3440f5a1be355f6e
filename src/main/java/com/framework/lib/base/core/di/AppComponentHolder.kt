/*
 * Exposes app.base.di.AppComponentHolder, the app's component holder, under this package's name.
 */
package com.framework.lib.base.core.di

typealias AppComponentHolder = app.base.di.AppComponentHolder
