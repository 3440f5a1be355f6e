package app.lifecycle

import app.ads.util.splash.SplashAdHandler

/**
 * App-wide objects that screens look up through [AppComponentHolder].
 */
class BaseAppComponent {

    private val splashAdHandler by lazy { SplashAdHandler() }

    /** The handler of the app's start: shows the splash ad and opens the main screen. */
    fun adHandler(): Any = splashAdHandler
}
