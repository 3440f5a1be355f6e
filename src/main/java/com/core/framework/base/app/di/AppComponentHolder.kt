/*
 * Gives app.base.di.AppComponentHolder a second name within this package.
 */
package com.core.framework.base.app.di

typealias AppComponentHolder = app.base.di.AppComponentHolder
