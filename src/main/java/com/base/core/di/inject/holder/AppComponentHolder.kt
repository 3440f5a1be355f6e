/*
 * Gives app.base.di.AppComponentHolder a second name within this package.
 */
package com.base.core.di.inject.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
