/*
 * Exposes app.base.di.AppComponentHolder, the app's component holder, under this package's name.
 */
package com.framework.core.base.app.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
