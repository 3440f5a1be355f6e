/*
 * Gives app.base.di.AppComponentHolder a second name within this package.
 */
package com.core.base.framework.di.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
