package app.reader.config

/** The extra section ("d") of the app config under the name the console's config page reads it by. */
typealias ExtraConfig = adconfig.ItemHolder
