/*
 * Reads app.base.di.baseAppComponent afresh on each access, under this provider package's name.
 */
package com.common.core.base.di.provider

val baseAppComponent: app.base.di.CoreAppComponent
    get() = app.base.di.baseAppComponent
