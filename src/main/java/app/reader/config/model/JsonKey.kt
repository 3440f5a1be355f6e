package app.reader.config.model

/** The JSON name of a config field under this package's name: hands on to [app.json.annotation.ConfigKey]. */
typealias JsonKey = app.json.annotation.ConfigKey
