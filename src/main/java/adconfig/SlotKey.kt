package adconfig

/** The JSON name of a config field under this package's name: hands on to [app.json.annotation.ConfigKey]. */
typealias SlotKey = app.json.annotation.ConfigKey
