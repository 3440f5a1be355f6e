/*
 * Gives app.base.di.AppComponentHolder a second name within this package.
 */
package com.base.framework.core.app.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
