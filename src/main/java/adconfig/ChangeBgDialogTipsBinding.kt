package adconfig

/** The JSON name of a config field under the name [ItemHolder] gives it: hands on to [app.json.annotation.ConfigKey]. */
typealias ChangeBgDialogTipsBinding = app.json.annotation.ConfigKey
