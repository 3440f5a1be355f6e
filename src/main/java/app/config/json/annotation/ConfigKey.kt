package app.config.json.annotation

/** The JSON name of a config field under this package's name: hands on to [app.json.annotation.ConfigKey]. */
typealias ConfigKey = app.json.annotation.ConfigKey
