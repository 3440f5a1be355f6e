package app.router.config

/** The text-scale setting under the name the scaled text views read it by. */
typealias ConfigHolder = app.main.base.router.config.ConfigHolder
