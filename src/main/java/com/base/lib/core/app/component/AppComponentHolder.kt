/*
 * Gives app.base.di.AppComponentHolder a second name within this package.
 */
package com.base.lib.core.app.component

typealias AppComponentHolder = app.base.di.AppComponentHolder
