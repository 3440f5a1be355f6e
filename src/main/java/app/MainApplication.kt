package app

import android.app.Application
import android.content.Context
import app.cache.util.AppContextHolder

/** The app's Application: sets the context holders and runs the app's own startup modules. */
class MainApplication : Application() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        AppContextHolder.application = this
    }

    override fun onCreate() {
        super.onCreate()
    }
}
