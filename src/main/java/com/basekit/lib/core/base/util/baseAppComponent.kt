/*
 * Reads app.base.di.baseAppComponent afresh on each access, under this package's name.
 */
package com.basekit.lib.core.base.util

val baseAppComponent: app.base.di.CoreAppComponent
    get() = app.base.di.baseAppComponent
