package app.cleanup.base.util

import android.content.Context
import app.context.AppContext

/** The app's context, for code that has none at hand. */
object ContextHolder {
    fun context(): Context = AppContext.get()
}
