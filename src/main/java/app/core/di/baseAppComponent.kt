/*
 * Reads app.base.di's baseAppComponent on every access and keeps no copy here.
 */
package app.core.di

val baseAppComponent: app.base.di.CoreAppComponent
    get() = app.base.di.baseAppComponent
