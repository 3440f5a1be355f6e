/*
 * Exposes app.base.di.baseAppComponent here; each read fetches it anew.
 */
package base.core.app.util

val baseAppComponent: app.base.di.CoreAppComponent
    get() = app.base.di.baseAppComponent
