package app.base.framework.core.runtime.util

import android.content.Context

/** The app component as this package's callers reach it: its context under the name key. */
object AppComponent {
    val baseAppComponent: AppComponent get() = this

    fun key(): Context = app.base.di.baseAppComponent.context()
}
