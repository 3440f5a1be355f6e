package lib.core.base.app.di.holder

import app.cache.util.AppContextHolder

/** The app's component: the context holder that the Application sets. */
object AppComponentHolder {

    val baseAppComponent: AppContextHolder
        get() = AppContextHolder
}
