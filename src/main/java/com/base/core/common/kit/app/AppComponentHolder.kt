/*
 * Gives app.base.di.AppComponentHolder a second name within this package.
 */
package com.base.core.common.kit.app

typealias AppComponentHolder = app.base.di.AppComponentHolder
