/*
 * Forwards each read to app.base.di's core app component.
 */
package app.core.base.common.di.holder

val baseAppComponent: app.base.di.CoreAppComponent
    get() = app.base.di.baseAppComponent
