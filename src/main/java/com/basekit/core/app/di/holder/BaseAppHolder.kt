/*
 * Gives app.base.di.AppComponentHolder the name BaseAppHolder in this package.
 */
package com.basekit.core.app.di.holder

typealias BaseAppHolder = app.base.di.AppComponentHolder
