package app.config.settings

import java.util.concurrent.Callable

/** An app's start-up settings: whether it is a debug build, and what gives its name. */
class AppConfig(val debug: Boolean, val nameProvider: Callable<*>)
