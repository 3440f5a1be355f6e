package app.appproxy.config

/** The config manager under the name the console's coroutine uses; getAutoConfig() is its companion's. */
typealias AutoConfig = AppConfigManager
