/*
 * Gives app.base.di.AppComponentHolder a second name within this package.
 */
package com.base.core.common.app.di

typealias AppComponentHolder = app.base.di.AppComponentHolder
