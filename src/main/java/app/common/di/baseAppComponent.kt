/*
 * The getter reads app.base.di.baseAppComponent again on every access.
 */
package app.common.di

val baseAppComponent: app.base.di.CoreAppComponent
    get() = app.base.di.baseAppComponent
